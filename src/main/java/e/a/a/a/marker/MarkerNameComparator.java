/*
 * Orders MapMarkers by options.c_4 ignoring case, so "alice" sorts before "Bob"; any other object
 * throws ClassCastException.
 */
package e.a.a.a.marker;

import java.util.Comparator;

public class MarkerNameComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {

        MapMarker marker1 = (MapMarker) o1;
        MapMarker marker2 = (MapMarker) o2;

        return marker1.options.c_4.compareToIgnoreCase(marker2.options.c_4);
    }

}
