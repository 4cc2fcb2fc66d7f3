package http;

import java.io.IOException;

/**
 * Turns a response body into a value.
 */
public interface ResponseConverter {
    Object convert(Object responseBody) throws IOException;
}
