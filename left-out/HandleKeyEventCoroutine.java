/*
 * Holds a CalculatorFragment and, whenever f or i runs, calls its refreshResult(). b builds a
 * fresh instance around the same fragment with the completion object it is given. f first calls
 * d() on the object it receives. Both f and i pass a value to b.e.a.d.J before the refresh, then
 * return l.l_2.a.
 */
package app.bmi.calculator.ui;

import com.dranodor.bmicalculator.androidApp.calculator.CalculatorFragment;

import l.q.a.p;

@l.o.j.a.e(c = "com.dranodor.bmicalculator.androidApp.calculator.CalculatorFragment$handleKeyEvent$1", f = "CalculatorFragment.kt", l = {}, m = "invokeSuspend")
public final class HandleKeyEventCoroutine extends l.o.j.a.h_2 implements p
{
    public final CalculatorFragment fragment;
    
    public HandleKeyEventCoroutine(final CalculatorFragment fragment, final l.o.d completion) {
        super(2, completion);
        this.fragment = fragment;
    }
    
    @Override
    public final l.o.d<l.l_2> b(final Object value, final l.o.d<?> completion) {
        // Each call makes a new object. The fragment reference is shared between instances, but
        // nothing from an earlier run carries over.
        return (l.o.d<l.l_2>) (l.o.d) new HandleKeyEventCoroutine(this.fragment, completion);
    }
    
    @Override
    public final Object f(final Object value, final Object continuation) {
        final l.o.d completion = (l.o.d) continuation;
        final CalculatorFragment fragment = this.fragment;
        completion.d();
        final l.l_2 unit = l.l_2.a;
        b.e.a.d.J(unit);
        // refreshResult() is the only effect on the fragment. f and i both return the same
        // constant, l.l_2.a, whatever input they received.
        fragment.refreshResult();
        return unit;
    }
    
    @Override
    public final Object i(final Object result) {
        b.e.a.d.J(result);
        final CalculatorFragment fragment = this.fragment;
        fragment.refreshResult();
        return l.l_2.a;
    }
}
