/*
 * Immutable HTTP status code and body text; the body may be null.
 */
package app.net;

public final class ApiResponse {
	public final int statusCode;
	public final String body;

	public ApiResponse(int statusCode, String body) {
		this.statusCode = statusCode;
		this.body = body;
	}
}
