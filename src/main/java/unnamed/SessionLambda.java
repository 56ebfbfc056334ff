/*
 * Holds two two-argument callbacks over one SelectionOwner, chosen by kind. Kind 0 resets the
 * owner, releases its state holder and dispatches a store key for the given content, using the key
 * resolved through a session when one is found. Any other kind launches an EventSessionHandler for
 * a pointer event on the owner's coroutine scope with undispatched start.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SessionLambda implements ComposableFunction2 {

	public final byte kind;
	public final SelectionOwner viewModel;

	public SessionLambda(SelectionOwner sb, byte kind) {
		this.kind = kind;
		this.viewModel = sb;
	}

	public final Object invoke(Object obj, Object obj2) {
		String resolvedKey = null;
		SelectionOwner viewModel = this.viewModel;
		switch (this.kind) {
			case 0:
				ContentKey key = (ContentKey) obj;
				ContentTarget target = (ContentTarget) obj2;
				viewModel.resetState();
				viewModel.stateHolder.release();
				String key2 = StoreKeys.keyOf(key);
				CameraSessionHolder findSession = ModifierOps.findSession(viewModel);
				if (findSession != null) {
					ItemId request = new ItemId(key, target, 1, null);
					ItemId result = findSession.helper.lookup(request);
					if (result != null) {
						ContentKey resolved = (ContentKey) result.value;
						if (resolved != null) {
							resolvedKey = StoreKeys.keyOf(resolved);
						}
					}
					// Once a session exists, its lookup result replaces the direct key even when
					// that result is null, and then nothing is dispatched.
					key2 = resolvedKey;
				}
				if (key2 != null) {
					StoreRef.dispatch(viewModel.store, key2, false, false, 30);
				}
				return Boolean.TRUE;

			default:
				EventSessionHandler session;
				final CoroutineScope coroutineScope;
				PointerEvent pointerEvent = (PointerEvent) obj;
				boolean andDispatch = (Boolean) obj2;
				coroutineScope = viewModel.getCoroutineScope();
				session = new EventSessionHandler(pointerEvent, viewModel, andDispatch, null);
				ComposeUtils.launch(coroutineScope, null, CoroutineStartMode.UNDISPATCHED, session, 1);
				return Unit.INSTANCE;
		}
	}
}
