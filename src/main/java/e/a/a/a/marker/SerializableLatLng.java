/*
 * A latitude and longitude pair as plain doubles that Java serialization can write.
 */
package e.a.a.a.marker;

import java.io.Serializable;

public class SerializableLatLng implements Serializable {
    public double latitude;
    public double longitude;

    public SerializableLatLng(Double lat, Double lon) {
        this.latitude = lat;
        this.longitude = lon;
    }
}
