// Stand-in for the Kotlin runtime's "no when-branch matched" exception under its shortened name.
package l;

public class e extends kotlin.NoWhenBranchMatchedException {
}
