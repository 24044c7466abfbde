/*
 * Contract for building a ParsedObject from a JSON object with a ParseContext.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

import app.parsing.ParseContext;

public interface JsonObjectParser {
    ParsedObject parse(ParseContext jsonReader, JSONObject jsonRoot) throws JSONException;
}
