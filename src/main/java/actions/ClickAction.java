/*
 * Click handler with no arguments that does one of two things. It either starts activating an
 * owned number in the view model's coroutine scope, or opens a link with an ACTION_VIEW intent.
 * The two constructors store owner and target with different types, and invoke casts them back
 * according to mode, so each mode must be built with the constructor whose types it expects.
 */
package actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.pager.MainViewModel;
import app.pager.NumberActivationJobKt;
import app.remote.api.OwnedNumber;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// mode 4: activate an owned number; mode 5: open the site link in a browser
public final class ClickAction extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final Object owner;
    public final Object target;

    public ClickAction(MainViewModel viewModel, int mode, OwnedNumber number) {
        super(0);
        this.mode = mode;
        this.owner = viewModel;
        this.target = number;
    }

    public ClickAction(Context context, int mode, String link) {
        super(0);
        this.mode = mode;
        this.owner = context;
        this.target = link;
    }

    @Override
    public final Object invoke() {
        // Only 4 is matched explicitly; every other mode, 5 included, takes the link branch and
        // needs a Context owner and a String target.
        switch (this.mode) {
            case 4:
                {
                    MainViewModel model = (MainViewModel) this.owner;
                    String code = ((OwnedNumber) this.target).code;
                    // The code is read when the click happens and captured by the coroutine, so
                    // invoke returns at once while activation runs in the background.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> NumberActivationJobKt.runNumberActivation(model, code, cont));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // FLAG_ACTIVITY_NEW_TASK is added so startActivity works even when the owner
                    // is a Context that is not an Activity.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) this.target));
                    ((Context) this.owner).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return Unit.INSTANCE;
                }
        }
    }
}
