// Stand-in for Joda-Time's DateTimeUtils under its shrunk name: c = getInstantMillis.
package j.a.a;

import org.joda.time.DateTimeUtils;
import org.joda.time.ReadableInstant;

public final class e_2 {
    private e_2() {
    }

    public static long c(ReadableInstant instant) {
        return DateTimeUtils.getInstantMillis(instant);
    }
}
