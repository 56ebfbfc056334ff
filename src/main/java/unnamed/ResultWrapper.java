/*
 * StateRecordFactory whose kind decides how createRequest builds the StateRequest for a provided
 * value.
 */
package unnamed;

public final class ResultWrapper extends StateRecordFactory {
   public final byte kind;

   public ResultWrapper(ThunkAction factory, byte kind) {
      super(factory);
      this.kind = kind;
   }

   /** Compose's own [local]. */
   public ResultWrapper(androidx.compose.runtime.ProvidableCompositionLocal<?> local) {
      super(local);
      this.kind = 0;
   }

   @Override
   public final StateRequest createRequest(Object value) {
      StateRequest request;
      switch(this.kind) {
      // Kind 0 passes the default policy and a true final flag, while any other kind passes a null
      // policy and false. Both set the third argument to whether the value is null.
      case 0:
         request = new StateRequest(this, value, value == null, ProviderDefaults.defaultPolicy, null, null, true);
         break;
      default:
         request = new StateRequest(this, value, value == null, null, null, null, false);
      }

      return request;
   }
}
