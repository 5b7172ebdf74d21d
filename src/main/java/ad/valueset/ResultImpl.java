/*
 * Immutable Result that returns the success flag, code, message and value set given to its
 * constructor; the trailing EmptyMarker argument is not stored.
 */
package ad.valueset;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class ResultImpl implements Result {
    public final boolean success;
    public final int code;
    public final String message;
    public final ValueSet values;

    /**
     * Arguments are stored as given, without null checks.
     */
    public ResultImpl (boolean success, int code, String message, ValueSet values, EmptyMarker emptyMarker) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.values = values;
    }

    @Override
    public int code() {
        return this.code;
    }

    @Override
    public boolean isSuccess() {
        return this.success;
    }

    @Override
    public String message() {
        return this.message;
    }

    @Override
    public ValueSet values() {
        return this.values;
    }
}
