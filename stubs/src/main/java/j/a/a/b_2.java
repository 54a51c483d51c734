// Stand-in for Joda-Time's DateTime under its shrunk name, handing on to Joda-Time: z = withZone,
// toString = ISO-8601.
package j.a.a;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.base.BaseDateTime;

public final class b_2 extends BaseDateTime {
    /** now, in the default zone */
    public b_2() {
        super();
    }

    /** now, in the given zone */
    public b_2(DateTimeZone zone) {
        super(zone);
    }

    /** parsed from an ISO-8601 string */
    public b_2(Object instant) {
        super(instant, (Chronology) null);
    }

    private b_2(long millis, Chronology chronology) {
        super(millis, chronology);
    }

    public b_2 z(DateTimeZone zone) {
        return new b_2(getMillis(), getChronology().withZone(zone));
    }
}
