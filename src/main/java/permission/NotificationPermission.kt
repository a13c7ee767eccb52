package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object NotificationPermission {
    /** 0 when notifications may be posted: granted, or not a runtime permission before Android 13. */
    fun check(context: Context): Int =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) PackageManager.PERMISSION_GRANTED
        else ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
}
