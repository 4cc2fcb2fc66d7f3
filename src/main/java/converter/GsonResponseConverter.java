/*
 * Turns a response body into an object by reading its character stream as JSON through a Gson
 * reader and a TypeAdapter, and closes the body whether reading succeeds or throws. Both fields
 * are untyped and are cast in convert, so convert needs an instance built with the Gson and
 * TypeAdapter constructor; the name-and-map constructor fills the same fields with other types.
 */
package converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import http.ResponseConverter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public class GsonResponseConverter implements ResponseConverter {
    public Object gson;
    public Object typeAdapter;

    public GsonResponseConverter() {
    }

    public GsonResponseConverter( Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    // The same fields may also hold a name and a parameter map
    public GsonResponseConverter(String name, Map params) {
        this.gson = name;
        this.typeAdapter = params;
    }

    @Override
    public Object convert(Object responseBody) throws IOException {
        JsonReader reader = ((Gson) gson).newJsonReader(((ResponseBody)responseBody).charStream());
        try {
            // 使用了 TypeAdapter的 read 方法解析
            Object read = ((TypeAdapter) typeAdapter).read(reader);
            // Any token left after one value counts as extra data: for input "{}{}", reading the
            // first object leaves BEGIN_OBJECT here, so the method throws instead of returning.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return read;
        } finally {
            ((ResponseBody)responseBody).close();
        }
    }
}
