/*
 * Keeps the request codes and permission arrays for runtime requests. Only the camera and internet
 * arrays leave this file, through the Permissions object.
 */
package app.core.common

import android.Manifest

/**
 * Each permission request gets a distinct code so its result can be matched to that request.
 */
private const val REQUEST_ES_CODE_PERMISSIONS = 20

internal const val REQUEST_INTERNET_CODE_PERMISSIONS = 30

private const val REQUEST_RES_CODE_PERMISSIONS = 40

internal val REQUIRED_INTERNET_PERMISSIONS = arrayOf(Manifest.permission.INTERNET)

private val REQUIRED_ES_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

private val REQUIRED_RES_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

private val REQUIRED_CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

internal const val REQUEST_CODE_PERMISSIONS = 10

private const val REQUEST_ALLESCODE_PERMISSIONS = 600

/** The permission lists that the activity asks for, by request: camera (10) and internet (30). */
object Permissions {
    /**
     * JvmField makes this a plain static field for Java callers. It is the same array object as
     * the private one, so a write to an element shows through both names.
     */
    @JvmField
    val requiredPermissions = REQUIRED_CAMERA_PERMISSIONS

    @JvmField
    val internetPermissions = REQUIRED_INTERNET_PERMISSIONS
}
