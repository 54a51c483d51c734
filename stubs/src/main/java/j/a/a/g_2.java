// Stand-in for Joda-Time's DateTimeZone under its shrunk name: c_4 = UTC, handing on to
// Joda-Time's own UTC zone.
package j.a.a;

import org.joda.time.DateTimeZone;

public final class g_2 extends DateTimeZone {
    public static final g_2 c_4 = new g_2(DateTimeZone.UTC);

    private final DateTimeZone zone;

    private g_2(DateTimeZone zone) {
        super(zone.getID());
        this.zone = zone;
    }

    @Override
    public String getNameKey(long instant) {
        return zone.getNameKey(instant);
    }

    @Override
    public int getOffset(long instant) {
        return zone.getOffset(instant);
    }

    @Override
    public int getStandardOffset(long instant) {
        return zone.getStandardOffset(instant);
    }

    @Override
    public boolean isFixed() {
        return zone.isFixed();
    }

    @Override
    public long nextTransition(long instant) {
        return zone.nextTransition(instant);
    }

    @Override
    public long previousTransition(long instant) {
        return zone.previousTransition(instant);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateTimeZone && getID().equals(((DateTimeZone) other).getID());
    }

    @Override
    public int hashCode() {
        return zone.hashCode();
    }
}
