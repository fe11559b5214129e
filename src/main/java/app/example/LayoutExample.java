/*
 * Demo entry point that runs two layouts one after another and prints each node's coordinates:
 * first aL, built with H, on a K graph, then BalloonLayouter on a diagram Graph.
 */
package app.example;

import a.a.K;
import a.a.j.H;
import a.a.j.aL;
import app.layout.BalloonLayouter;
import diagram.base.NodeCursor;
import diagram.view.Graph;
import diagram.view.NodeRealizer;

/**
 * Lays a small tree out with the tree layouter and a diagram graph with the balloon module, and
 * prints the node positions.
 */
public final class LayoutExample {
    private LayoutExample() {
    }

    public static void main(String[] args) {
        K tree = new K();
        a.f.u root = tree.a(0, 0, 40, 20);
        for (int i = 0; i < 4; i++) {
            tree.a(root, tree.a(0, 0, 30, 20));
        }
        new aL(new H()).doLayout(tree);
        System.out.println("tree layouter with H (upper left corners):");
        for (a.f.j n = tree.w(); n.c(); n.d()) {
            System.out.println("  " + tree.b_4(n.a_4()).d() + ", " + tree.b_4(n.a_4()).b());
        }

        Graph graph = new Graph();
        NodeRealizer center = graph.createNode(0, 0, 30, 30);
        // Three passes, each adding a child of center and one grandchild under that child, which
        // makes seven nodes and six edges.
        for (int i = 0; i < 3; i++) {
            NodeRealizer child = graph.createNode(0, 0, 20, 20);
            graph.createEdge(center, child);
            graph.createEdge(child, graph.createNode(0, 0, 10, 10));
        }
        new BalloonLayouter().doLayout(graph);
        System.out.println("balloon module (centres):");
        // Reads each node's realizer and prints its centre to one decimal place.
        for (NodeCursor c = graph.nodes(); c.ok(); c.next()) {
            NodeRealizer n = graph.getNodeRealizer(c.node());
            System.out.printf("  %.1f, %.1f%n", n.getCenterX(), n.getCenterY());
        }
    }
}
