/*
 * An immutable, Gson- and Java-serializable pair of a long time and a boolean result, with value
 * equality. Copies come from copy or from copy$default, which keeps the source's field for each
 * set mask bit. The getters return the two fields under more than one name each. getElapsedMillis
 * measures time against the current wall clock.
 */
package app.monitor.service;

import com.google.gson.annotations.SerializedName;
import com.nativedecode.NativeDecoder;

import app.codec.helpers.StringHelpers;

import java.io.Serializable;

public final class TimedResult implements Serializable {
   /**
    * Gson reads and writes the two fields under the JSON keys "time" and "result".
    */
   @SerializedName("time")
   private final long time;
   @SerializedName("result")
   private final boolean result;

   public TimedResult(long time, boolean result) {
      super();
      this.time = time;
      this.result = result;
   }

   // Each set bit in mask keeps the source's value for that field.
   public static TimedResult copy$default(TimedResult source, long time, boolean result, int mask, Object marker) {
      // Example: mask 3 keeps both of the source's values, so the passed time and result are
      // ignored. Mask 0 uses both passed values.
      if ((mask & 1) != 0) {
         time = source.time;
      }

      if ((mask & 2) != 0) {
         result = source.result;
      }

      return source.copy(time, result);
   }

   public TimedResult copy(long time, boolean result) {
      return new TimedResult(time, result);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimedResult)) {
         return false;
      } else {
         TimedResult that = (TimedResult)other;
         if (this.time != that.time) {
            return false;
         } else {
            return this.result == that.result;
         }
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high and low 32 bits together. Equal objects give equal hashes.
      // For time 0 and result true, the hash is 0 * 31 + 1 = 1.
      int timeHash = Long.hashCode(this.time);
      int resultHash = this.result ? 1 : 0;
      if (resultHash != 0) {
         resultHash = 1;
      }

      return timeHash * 31 + resultHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder = builder.append(NativeDecoder.decodeToString(new byte[]{}, 225)).append(this.time);
      return StringHelpers.appendAndBuild(builder.append(NativeDecoder.decodeToString(new byte[]{}, 194)),
              this.result, ')');
   }

   public final long getTime() {
      return this.time;
   }

   /**
    * isSuccess and getResult return the same field, and so do getTime and getTimestamp.
    */
   public final boolean isSuccess() {
      return this.result;
   }

   public final boolean getResult() {
      return this.result;
   }

   public final long getTimestamp() {
      return this.time;
   }

   /**
    * The result is negative when time is later than the current clock. It is only meaningful if
    * time holds epoch milliseconds.
    */
   public final long getElapsedMillis() {
      return System.currentTimeMillis() - this.time;
   }
}
