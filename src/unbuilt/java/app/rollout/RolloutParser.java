/*
 * Turns a JSON rollout record into a RolloutParameter. It also builds one shared JsonMapper in
 * which a single ParameterAdapter serves both this class and RolloutParameter.
 */
package app.rollout;

import encoders.JsonMapperBuilder;

import mapping.JsonMapper;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutParser {

    /**
     * All five keys are required: malformed JSON or a missing key makes the JSONObject
     * constructor, getString or getLong throw JSONException.
     */
    public static RolloutParameter parse(String payload) throws JSONException {
        JSONObject jsonObject = new JSONObject(payload);
        String rolloutId = jsonObject.getString("rolloutId");
        String parameterKey = jsonObject.getString("parameterKey");
        String parameterValue = jsonObject.getString("parameterValue");
        String variantId = jsonObject.getString("variantId");
        long templateVersion = jsonObject.getLong("templateVersion");

        // A value longer than 256 characters keeps only its first 256, so a 300-character value
        // loses its last 44. Shorter values pass through unchanged.
        if (parameterValue.length() > 256) {
            parameterValue = parameterValue.substring(0, 256);
        }

        return new RolloutParameter(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }

    public static final JsonMapper jsonMapper;

    // Registers the same adapter for this class and for RolloutParameter.
    static {
        JsonMapperBuilder builder = new JsonMapperBuilder();
        Class<RolloutParser> parserClass = RolloutParser.class;
        ParameterAdapter adapter = ParameterAdapter.INSTANCE;
        builder.register(parserClass, adapter);
        builder.register(RolloutParameter.class, adapter);
        jsonMapper = new JsonMapper(builder, 16);
    }
}
