// Stand-in for the purchases SDK's in-app-messages use case.
package com.revenuecat.purchases.google.usecase;

public class b_2 {
}
