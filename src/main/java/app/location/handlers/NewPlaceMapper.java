/*
 * Stateless mapper that sends a place JSON body as a NEW_PLACE push request through AppHelpers. It
 * returns the resulting Boolean Observable for use in flatMap.
 */
package app.location.handlers;

import app.AppHelpers;
import app.location.sharing.core.PlaceRequestType;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import org.json.JSONObject;

public final class NewPlaceMapper implements Function<JSONObject, Observable<Boolean>> {
   public static final NewPlaceMapper INSTANCE = new NewPlaceMapper();

   @Override
   public final Observable<Boolean> apply(JSONObject place) {
      return AppHelpers.sendPushRequest(PlaceRequestType.NEW_PLACE, place);
   }
}
