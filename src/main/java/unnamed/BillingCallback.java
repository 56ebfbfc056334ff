package unnamed;

/** The callback a billing option row is handed with its label (ScreenContentLambda3 kind 7; only cast there). */
public interface BillingCallback {
}
