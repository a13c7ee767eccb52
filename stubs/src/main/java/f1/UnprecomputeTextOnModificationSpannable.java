package f1;

import android.text.Spannable;

/** Stand-in for the R8-renamed emoji2 spannable wrapper: spans go to the wrapped Spannable. */
public final class UnprecomputeTextOnModificationSpannable {
    public final Spannable spannable;

    public UnprecomputeTextOnModificationSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
