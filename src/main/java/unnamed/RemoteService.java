package unnamed;

/** A Play services interface reached through a remote binder (RemoteBinderProxy). */
public interface RemoteService {
}
