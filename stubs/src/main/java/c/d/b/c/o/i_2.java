// Stand-in for Play services' Task under its shrunk name: j(type) = getResult(type), which throws
// the task's exception when it is the given ApiException type.
package c.d.b.c.o;

import com.google.android.gms.tasks.Task;

public abstract class i_2<TResult> extends Task<TResult> {
    public abstract TResult j(Class<c.d.b.c.e.m.b_2> exceptionType) throws c.d.b.c.e.m.b_2;
}
