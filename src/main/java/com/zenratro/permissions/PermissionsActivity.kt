package com.zenratro.permissions

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Exists only to run one permission request, report one status per requested permission to
 * PermissionsProvider.currentPermissionRequestListener, then finish.
 */
internal class PermissionsActivity : AppCompatActivity() {

    private val permissionsToRequest by lazy {
        // Throws if started without the extra; both start() overloads always set it. Ids are
        // rewrapped as bare IPermission objects.
        intent.getStringArrayListExtra(PERMISSIONS_EXTRA)!!.toList().map { object : IPermission {
            override val id = it
        } }
    }

    private val rationaleConfiguration by lazy {
        RationaleConfigurationInjector.getConfiguration()
    }

    /**
     * Registered at construction because result launchers must be registered before the activity
     * is started.
     */
    private val requestPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsResult ->
        val result = permissionsToRequest.map {
            // A permission absent from the result map, as when the request is cancelled, counts as
            // not granted.
            permissionsResult[it.id] ?: false
        }.map {
            if (it) PermissionStatus.Granted else PermissionStatus.NotGranted
        }
        PermissionsProvider.currentPermissionRequestListener?.onPermissionsResult(result)
        // Every path ends the activity after exactly one result is reported.
        finish()
    }

    companion object {
        /**
         * Token used to put data into the request activity intent.
         */
        private const val PERMISSIONS_EXTRA = "PERMISSIONS_EXTRA"

        /** Click on the rationale's button that asks for [permissions] (ids). */
        @JvmStatic
        fun onAskPermissionsClicked(activity: PermissionsActivity, permissions: List<String>, dialog: DialogInterface, which: Int) {
            activity.askPermissions(permissions.map { object : IPermission { override val id = it } })
        }

        /** Click on the rationale's button that declines asking for [permissions] (ids). */
        @JvmStatic
        fun onCancelPermissionsClicked(activity: PermissionsActivity, permissions: List<String>, dialog: DialogInterface, which: Int) {
            activity.cancelPermissionsRequest(permissions.map { object : IPermission { override val id = it } })
        }

        /**
         * Starts the permissions activity.
         *
         * @param context The Context to start the activity from.
         * @param permission The permission to ask.
         */
        fun start(context: Context, permission: IPermission) {
            val intent = Intent(context, PermissionsActivity::class.java).apply {
                putStringArrayListExtra(PERMISSIONS_EXTRA, arrayListOf(permission.id))
                // Needed because the caller may pass the application context; PermissionsProvider
                // always does.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Starts the permissions activity.
         *
         * @param context The Context to start the activity from.
         * @param permissions The permissions to ask.
         */
        fun start(context: Context, permissions: List<IPermission>) {
            val intent = Intent(context, PermissionsActivity::class.java).apply {
                putStringArrayListExtra(PERMISSIONS_EXTRA, ArrayList(permissions.map { it.id }))
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Asks the user for the given permissions.
     *
     * @param permissions The permissions to ask.
     */
    private fun askPermissions(permissions: List<IPermission>) {
        requestPermissionsLauncher.launch(
            permissions.map { it.id }.toTypedArray()
        )
    }

    /**
     * Cancels the permissions request.
     *
     * @param permissions The permissions to cancel.
     */
    private fun cancelPermissionsRequest(permissions: List<IPermission>) {
        // Reports the current grant state, so permissions already granted still come back Granted
        // when the user declines.
        val result = permissions.map {
            val isPermissionGranted = (ContextCompat
                .checkSelfPermission(this, it.id) == PackageManager.PERMISSION_GRANTED)

            if (isPermissionGranted) PermissionStatus.Granted else PermissionStatus.NotGranted
        }
        PermissionsProvider.currentPermissionRequestListener?.onPermissionsResult(result)
        finish()
    }

    /**
     * Determines if showing rationale is required for any of the given [permissions].
     *
     * @param permissions The permissions to check.
     * @return True if showing rationale is required for any of the given [permissions], false otherwise.
     */
    private fun isAnyRationaleRequired(permissions: List<IPermission>): Boolean {
        return permissions.any {
            ActivityCompat.shouldShowRequestPermissionRationale(this, it.id)
        }
    }

    /**
     * Shows a dialog explaining why the required permissions are needed.
     *
     * @param permissions The denied permissions.
     * @param provider Application's permission rationale configuration.
     */
    private fun showRationale(permissions: List<IPermission>, provider: IRationaleConfigurationProvider) {
        MaterialAlertDialogBuilder(this).apply {
            // A null title, message or negative text leaves that element out; without a negative
            // button, only the positive button and dismissing the dialog respond.
            provider.getTitle(permissions)?.run { setTitle(this) }
            provider.getMessage(permissions)?.run { setMessage(this) }
            provider.getNegativeButtonText()?.run {
                setNegativeButton(this) { _, _ -> cancelPermissionsRequest(permissions) }
            }
            setPositiveButton(provider.getPositiveButton()) { _, _ -> askPermissions(permissions) }
            setOnCancelListener { cancelPermissionsRequest(permissions) }
            create().show()
        }

    }

    /**
     * Starts the permissions request flow.
     *
     * @param permissions The permissions to ask.
     * @param provider The permission rationale provider.
     */
    private fun startPermissionsFlow(permissions: List<IPermission>, provider: IRationaleConfigurationProvider) {
        // Needs to show rationale
        if (isAnyRationaleRequired(permissions) && provider.isRationaleEnabled()) {
            // While the rationale is shown, nothing is requested; the request is launched only
            // from the positive button.
            showRationale(permissions, provider)
            return
        }

        // Ask permissions
        askPermissions(permissions)
    }

    /**
     * @inheritdoc
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Make the activity's window ignore touch events
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // Start the permissions flow
        if (savedInstanceState == null)
            // Only on first creation, so a recreated activity does not start a second request.
            startPermissionsFlow(permissionsToRequest, rationaleConfiguration)
    }
}
