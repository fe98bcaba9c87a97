package rx.adapter;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * An exception indicating that an HTTP request resulted in a non-successful response.
 */
@Deprecated
public final class ResponseException extends HttpException {
	/**
	 * Created by Dematerialize when a response's a() is false.
	 */
	public ResponseException(Response<?> response) {
		super(response);
	}
}
