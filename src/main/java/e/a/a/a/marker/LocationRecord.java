/*
 * A location fix as a mutable bean: coordinates, the fix's own timestamp string, a validity flag,
 * accuracy, a rounded speed and the time the record was made.
 */
package e.a.a.a.marker;

import org.joda.time.DateTime;

/**
 * Location data
 */
public class LocationRecord {

  private Double lat;
  private Double lon;
  private String timestamp;
  private boolean valid;
  private String acquiredTimestamp;
  private Float accuracy;
  private Integer speed;

  /**
   * Leaves every field null or false.
   */
  @SuppressWarnings("unused")
  public LocationRecord() {}

  public LocationRecord(String timestamp, Double lat, Double lon, boolean valid, Float accuracy, Float speed) {
    super();
    this.valid = valid;
    this.timestamp = timestamp;
    this.lat = lat;
    this.lon = lon;
    this.accuracy = accuracy;
    // Speed is stored scaled by 3.6 and rounded to an int, so 2.5 becomes 9; a null speed throws
    // NullPointerException on unboxing.
    this.speed = Math.round(speed * 3.6f);
    // Stamped with the current time at construction, in Joda-Time's default ISO format, separate
    // from the timestamp passed in.
    this.acquiredTimestamp = new DateTime().toString();
  }

  public String getAcquiredTimestamp() {
    return acquiredTimestamp;
  }

  public void setAcquiredTimestamp(String acquiredTimestamp) {
    this.acquiredTimestamp = acquiredTimestamp;
  }

  /**
   * Only the flag is set, so hasAccuracyAndSpeed returns false and toString gives "null null".
   */
  public LocationRecord(boolean valid) {
    this.valid = valid;
  }

  public Double getLat() {
    return lat;
  }

  public void setLat(Double lat) {
    this.lat = lat;
  }

  public Double getLon() {
    return lon;
  }

  public void setLon(Double lon) {
    this.lon = lon;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public boolean getValid() {
    return valid;
  }

  public void setValid(boolean valid) {
    this.valid = valid;
  }

  public Float getAccuracy() {
    return accuracy;
  }

  public void setAccuracy(Float accuracy) {
    this.accuracy = accuracy;
  }

  public Integer getSpeed() {
    return speed;
  }

  public void setSpeed(Integer speed) {
    this.speed = speed;
  }

  public Boolean hasAccuracyAndSpeed() {
    return getAccuracy() != null && getSpeed() != null;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(this.getLat());
    builder.append(" ");
    builder.append(this.getLon());
    return builder.toString();
  }

}
