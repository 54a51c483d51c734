package app.location.handlers;

import app.location.sharing.core.PlaceRequestType;

/**
 * Wraps a built body into a NEW_PLACE request stream.
 */
public final class NewPlaceMapper implements f.c.a.e.f_2<j.b.d_2, f.c.a.b.b_2<Boolean>> {
   public static final NewPlaceMapper INSTANCE = new NewPlaceMapper();

   @Override
   public final f.c.a.b.b_2<Boolean> a(j.b.d_2 place) {
      return c.d.b.d.a_2.R0(PlaceRequestType.NEW_PLACE, place);
   }
}
