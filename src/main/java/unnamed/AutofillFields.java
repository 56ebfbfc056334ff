/*
 * Builds autofill hint values once, during this class's static initialization.
 * AutofillHints.create is called with each hint string in a fixed order. Only the results for the
 * password, email address and phone number hints are kept, as public constants.
 */
package unnamed;

public final class AutofillFields {
    /**
     * Static initializers run in textual order, so this instance is created before the static
     * block below. At that point EMAIL_ADDRESS, PASSWORD and PHONE_NUMBER are still null, and any
     * code reading them during that construction would see null.
     */
    public static final AutofillFields INSTANCE = new AutofillFields();
    
    public static final SetWrapper EMAIL_ADDRESS;
    public static final SetWrapper PASSWORD;
    public static final SetWrapper PHONE_NUMBER;
    
    static {
        // Calls whose results are not assigned still run once each, in this order, when the class
        // is initialized.
        AutofillHints.create("username");
        PASSWORD = AutofillHints.create("password");
        EMAIL_ADDRESS = AutofillHints.create("emailAddress");
        AutofillHints.create("newUsername");
        AutofillHints.create("newPassword");
        AutofillHints.create("postalAddress");
        AutofillHints.create("postalCode");
        AutofillHints.create("creditCardNumber");
        AutofillHints.create("creditCardSecurityCode");
        AutofillHints.create("creditCardExpirationDate");
        AutofillHints.create("creditCardExpirationMonth");
        AutofillHints.create("creditCardExpirationYear");
        AutofillHints.create("creditCardExpirationDay");
        AutofillHints.create("addressCountry");
        AutofillHints.create("addressRegion");
        AutofillHints.create("addressLocality");
        AutofillHints.create("streetAddress");
        AutofillHints.create("extendedAddress");
        AutofillHints.create("extendedPostalCode");
        AutofillHints.create("personName");
        AutofillHints.create("personGivenName");
        AutofillHints.create("personFamilyName");
        AutofillHints.create("personMiddleName");
        AutofillHints.create("personMiddleInitial");
        AutofillHints.create("personNamePrefix");
        AutofillHints.create("personNameSuffix");
        PHONE_NUMBER = AutofillHints.create("phoneNumber");
        AutofillHints.create("phoneNumberDevice");
        AutofillHints.create("phoneCountryCode");
        AutofillHints.create("phoneNational");
        AutofillHints.create("gender");
        AutofillHints.create("birthDateFull");
        AutofillHints.create("birthDateDay");
        AutofillHints.create("birthDateMonth");
        AutofillHints.create("birthDateYear");
        AutofillHints.create("smsOTPCode");
    }
}
