// Stand-in for the list library's update payload.
package app.model;

public class UpdatePayload {
}
