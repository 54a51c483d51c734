// Stand-in for RxJava 3's Action under its shrunk name.
package f.c.a.e;

import io.reactivex.rxjava3.functions.Action;

public interface a_2 extends Action {
}
