package unnamed;

/** Play services' OnSuccessListener (a task's success callback) under another name. */
public interface SuccessCallback extends com.google.android.gms.tasks.OnSuccessListener<Object> {
}
