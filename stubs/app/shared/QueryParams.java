// Stand-in for the billing SDK's query parameters (product type).
package app.shared;

public class QueryParams {
    public String productType;
}
