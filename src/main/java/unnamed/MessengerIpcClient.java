/*
 * Serves three roles through four loosely typed fields, and which role works depends on the
 * constructor. The Context constructor backs enqueue with a ConnectionState, as the process-wide
 * IPC queue returned by getInstance. The StoreRef constructor backs the offset mapper and release,
 * which batches text-edit callbacks behind a hold count. The four-argument constructor only stores
 * its arguments.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient implements OffsetMapper {
  /**
   * Created on the first getInstance call and reused afterwards.
   */
  public static MessengerIpcClient INSTANCE;

  public final Object mContext;

  /**
   * release decrements this as a hold count; queued callbacks run only when it reaches exactly 0.
   */
  public int mCurrentApiVersion;

  public Object mCurrentState;

  public Object mExecutor;

  public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
    mCurrentState = new ConnectionState(this);
    mCurrentApiVersion = 1;
    mExecutor = executor;
    // The application context is kept rather than whatever context the caller passed.
    mContext = context.getApplicationContext();
  }

  /**
   * Synchronized, so concurrent first calls still create only one instance.
   */
  public static synchronized MessengerIpcClient getInstance(Context context) {
    if (INSTANCE == null) {
      INSTANCE =
          new MessengerIpcClient(
              context,
              Executors.unconfigurableScheduledExecutorService(
                  Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
    }
    return INSTANCE;
  }


  @Override
  public long decodeOffset(long offset) {
    StoreRef store = (StoreRef) mContext;
    // With no mapping on the store, offsets pass through unchanged in both directions.
    if (store.mapping != null) {
      offset = store.decode(offset);
      return offset;
    } else {
      return offset;
    }
  }

  @Override
  public long encodeOffset(long offset) {
    StoreRef store = (StoreRef) mContext;
    if (store.mapping != null) {
      offset = store.encode(offset);
      return offset;
    } else {
      return offset;
    }
  }

  @Override
  public int getSize() {
    TextBuilder text = (TextBuilder) mExecutor;
    // When release has cached a TextBuilder, its buffer length is used; otherwise the length comes
    // from the store's current snapshot.
    if (text != null) {
      return text.buffer.length();
    } else {
      return ((StoreRef) mContext).snapshot().text.length();
    }
  }

  /**
   * Drops one hold; when the last one goes and callbacks are queued, runs them on the
   * current text and commits the edit.
   */
  public boolean release() {
    StoreRef store = (StoreRef) mContext;
    CallbackList callbacks = (CallbackList) this.mCurrentState;
    // For example, a count going from 1 to 0 with two queued callbacks runs both. Going from 2 to
    // 1, or reaching 0 with an empty list, does nothing.
    if(--this.mCurrentApiVersion == 0 && callbacks.size != 0) {
      EditBuffer edit = store.editor;
      SegmentBuilder builder = edit.text.segments();
      builder.commit();
      TextBuilder text = edit.text;
      // The built text is cached only when the store has no mapping, and getSize then reads it.
      if(store.mapping == null) {
        mExecutor = text;
      }
      Object[] items = callbacks.items;
      // Callbacks run in the order they were queued, all against the same builder.
      for(int i = 0, end = callbacks.size; i < end; i++) {
        SingleArgFunction callback = (SingleArgFunction) items[i];
        callback.invoke(text);
      }
      // After the callbacks run, the store takes the text, the edit is pushed as mergeable, marked
      // dirty and its cursor moved. The list is then cleared so the next batch starts empty.
      store.update(text);
      edit.pushChange(false, MergeMode.MergeIfPossible);
      edit.setDirty(true);
      edit.moveCursor(edit.text.cursor);
      callbacks.clear();
    }

    // True while holds remain after this release.
    return this.mCurrentApiVersion > 0;
  }

  public synchronized IpcTask enqueue(IpcRequest request) {
    // Level 3 is Log.DEBUG, so the request is logged only when debug logging is enabled for this
    // tag.
    if (Log.isLoggable("MessengerIpcClient", 3)) {
      Log.d("MessengerIpcClient", "Queueing " + request.toString());
    }
    // If the current connection refuses the request, a fresh ConnectionState replaces it and takes
    // the request instead.
    if (!((ConnectionState) this.mCurrentState).offer(request)) {
      ConnectionState state = new ConnectionState(this);
      this.mCurrentState = state;
      state.offer(request);
    }
    return request.completion.task;
  }

  public MessengerIpcClient(StoreRef store) {
    this.mContext = store;
    // The callback list starts empty with room for 16 entries.
    mCurrentState = new CallbackList(0, new SingleArgFunction[16]);
  }

  public MessengerIpcClient(int version, ExtraConfig config, ExtraHandler handler, ExtraSource source) {
    this.mContext = source;
    this.mCurrentApiVersion = version;
    this.mExecutor = config;
    this.mCurrentState = handler;
  }
}
