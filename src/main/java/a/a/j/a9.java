/*
 * Shifts each child's placed subtree as a whole, keeping its shape intact, so that the child's
 * root corner returns to the input node layout.
 */
package a.a.j;

/**
 * Processor of {@link I}: moves each child's subtree back so the child keeps its input position.
 */
class a9 implements a_2 {
    private final I placer;
    private final a.f.u node;

    a9(I placer, a.f.u node) {
        this.placer = placer;
        this.node = node;
    }

    public void a() {
        for (a.f.B c = node.c_3(); c.c(); c.d()) {
            a.f.u child = c.a().e();
            al shape = placer.a(child);
            a.a.P input = placer.g.b_4(child);
            // Shifts left by the distance between the placed x and the input x. A root at 50 with
            // input 30 moves 20 to the left; a negative distance moves right.
            shape.b(shape.root.x - input.d());
            shape.g(input.b() - shape.root.y);
        }
    }
}
