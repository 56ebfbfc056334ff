/*
 * Gives camera2's CameraManager.AvailabilityCallback a second name; the alias adds no new type.
 */
package unnamed

typealias CameraAvailabilityCallback = android.hardware.camera2.CameraManager.AvailabilityCallback
