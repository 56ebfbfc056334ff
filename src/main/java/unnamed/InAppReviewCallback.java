/*
 * Binder stub for the in-app review service callback. It keeps the review client, a token callback
 * and a logger tagged OnRequestInstallCallback.
 */
package unnamed;

public final class InAppReviewCallback extends BinderStub {
  public final TaggedLogger installCallback;
  public final ReviewClient stub;
  public final TokenCallback tokenCallback;

  public InAppReviewCallback(ReviewClient stub, TokenCallback tokenCallback) {
    super((byte) 2);
    TaggedLogger callback = new TaggedLogger("OnRequestInstallCallback", (byte) 1);
    this.stub = stub;
    // Registering this descriptor makes a local queryLocalInterface lookup return this object
    // instead of a proxy.
    this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    this.installCallback = callback;
    this.tokenCallback = tokenCallback;
  }

}
