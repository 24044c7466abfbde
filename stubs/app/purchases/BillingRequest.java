// Stand-in for the billing SDK's request parameters.
package app.purchases;

public class BillingRequest {
}
