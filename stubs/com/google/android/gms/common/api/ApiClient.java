// Stand-in for play-services' Api.Client.
package com.google.android.gms.common.api;

public class ApiClient {
}
