// Stand-in for the analytics SDK's job-service client.
package com.google.android.gms.measurement.internal;

public interface JobServiceClient {
    void c(android.app.job.JobParameters params);
}
