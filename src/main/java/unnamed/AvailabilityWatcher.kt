/*
 * Gives the platform camera manager's availability callback a shorter name; no new type exists.
 */
package unnamed

typealias AvailabilityWatcher = android.hardware.camera2.CameraManager.AvailabilityCallback
