/*
 * Exercises BalloonLayouter through its Settings object. The first test runs a whole layout and
 * checks node distances and the label models that labels end up with. The others read defaults and
 * ranges from the settings, then push chosen values through configured() into a fresh
 * BalloonTreeLayouter and read them back. JUnit builds a new instance per test method, so each
 * test starts from its own module and settings.
 */
package app.layout;

import static app.layout.BalloonLayouter.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import diagram.layout.LayoutEdgeLabelModel;
import diagram.layout.NodeLabelModel;
import diagram.layout.router.OrganicEdgeRouter;
import diagram.layout.router.orthogonal.OrthogonalEdgeRouter;
import diagram.layout.tree.BalloonTreeLayouter;
import diagram.option.Settings;
import diagram.view.EdgeLabel;
import diagram.view.EdgeRealizer;
import diagram.view.FreeEdgeLabelModel;
import diagram.view.FreeNodeLabelModel;
import diagram.view.Graph;
import diagram.view.NodeLabel;
import diagram.view.NodeRealizer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class BalloonLayouterTest {
    private final BalloonLayouter module = new BalloonLayouter();
    private final Settings settings = module.getSettings();

    @Test
    public void laysATreeOutAsBalloonsAndGivesLabelsFreeModels() {
        Graph graph = new Graph();
        List<NodeRealizer[]> parentChild = new ArrayList<>();
        NodeRealizer root = graph.createNode(0, 0, 30, 30);
        List<NodeRealizer> nodes = new ArrayList<>(List.of(root));
        for (int i = 1; i < 12; i++) {
            // Nodes 1 to 3 hang from the root, and later ones three per parent: (i - 4) / 3 + 1
            // puts 4 to 6 under node 1, 7 to 9 under node 2, and 10 and 11 under node 3.
            NodeRealizer parent = nodes.get(i < 4 ? 0 : (i - 4) / 3 + 1);
            NodeRealizer child = graph.createNode(0, 0, 20, 10);
            // Tree edges carry labels with a LayoutEdgeLabelModel, which the last assertion
            // expects to survive the run.
            graph.createEdge(parent, child).addLabel(new EdgeLabel(new LayoutEdgeLabelModel() { }));
            parentChild.add(new NodeRealizer[] {parent, child});
            nodes.add(child);
        }
        // The extra edge's label has a null model and the root's label an anonymous one; both are
        // expected to be switched to free models.
        EdgeRealizer plain = graph.createEdge(nodes.get(1), graph.createNode(0, 0, 5, 5));
        EdgeLabel edgeLabel = new EdgeLabel(null);
        plain.addLabel(edgeLabel);
        NodeLabel nodeLabel = new NodeLabel(new NodeLabelModel() { });
        root.addLabel(nodeLabel);
        settings.set(NODE_LABELING_STYLE, NODE_LABELING_STYLE_RAYLIKE_LEAVES);

        module.doLayout(graph);

        for (NodeRealizer[] pc : parentChild) {
            // Every parent-to-child distance, measured between centres, must be at least 40.
            assertTrue(Math.hypot(pc[1].getCenterX() - pc[0].getCenterX(), pc[1].getCenterY() - pc[0].getCenterY()) >= 40);
        }
        assertEquals(15, root.getCenterX(), 1e-9);
        assertTrue(edgeLabel.getLabelModel() instanceof FreeEdgeLabelModel);
        assertTrue(nodeLabel.getLabelModel() instanceof FreeNodeLabelModel);
        // edges().current() reads the cursor's first item without advancing; that edge's label is
        // expected to keep its model.
        assertTrue(graph.getEdgeRealizer(graph.edges().current()).getLabel(0).getLabelModel() instanceof LayoutEdgeLabelModel);
    }

    @Test
    public void settingsStartFromTheLayouterWithTheGivenRanges() {
        BalloonTreeLayouter fresh = new BalloonTreeLayouter();
        // Integer items start from a fresh layouter's own values.
        assertEquals(fresh.getPreferredChildWedge(), settings.getInt(PREFERRED_CHILD_WEDGE));
        assertEquals(fresh.getMinimalEdgeLength(), settings.getInt(MINIMAL_EDGE_LENGTH));
        assertEquals(DIRECTED_ROOT, settings.get(ROOT_NODE_POLICY));
        assertEquals(NODE_LABELING_STYLE_CONSIDER_CURRENT_POSITION, settings.get(NODE_LABELING_STYLE));
        // The root wedge accepts 360 while the child wedge rejects it, so the two items have
        // different upper bounds.
        settings.set(PREFERRED_ROOT_WEDGE, 360);
        try {
            settings.set(PREFERRED_CHILD_WEDGE, 360);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The bundling strength is enabled only while the routing style is ROUTE_BUNDLED.
        assertFalse(settings.getItem(EDGE_BUNDLING_STRENGTH).isEnabled());
        settings.set(ROUTING_STYLE_FOR_NON_TREE_EDGES, ROUTE_BUNDLED);
        assertTrue(settings.getItem(EDGE_BUNDLING_STRENGTH).isEnabled());
    }

    private BalloonTreeLayouter configured() {
        BalloonTreeLayouter layouter = new BalloonTreeLayouter();
        // Each call copies the settings as they are at that moment into a new layouter.
        module.configureLayout(layouter, settings);
        return layouter;
    }

    @Test
    public void eachChoiceReachesTheLayouter() {
        String[] policies = {DIRECTED_ROOT, CENTER_ROOT, WEIGHTED_CENTER_ROOT};
        for (int i = 0; i < 3; i++) {
            settings.set(ROOT_NODE_POLICY, policies[i]);
            // The three policies are expected as 0, 1 and 2, in the order listed.
            assertEquals(i, configured().getRootNodePolicy());
        }
        settings.set(MINIMAL_EDGE_LENGTH, 77);
        // With the default routing style, the non-tree router is organic and works on
        // SELECTED_EDGES, and the component style is 8. The default labeling style gives node
        // labels that are considered but not integrated.
        BalloonTreeLayouter organic = configured();
        assertEquals(77, organic.getMinimalEdgeLength());
        assertEquals(8, organic.getComponentLayouter().getStyle());
        assertTrue(organic.getNonTreeEdgeRouter().getRouter() instanceof OrganicEdgeRouter);
        assertSame(OrganicEdgeRouter.SELECTED_EDGES, organic.getNonTreeEdgeRouter().getSelectionKey());
        assertTrue(organic.isConsiderNodeLabelsEnabled() && !organic.isIntegratedNodeLabeling());

        settings.set(ROUTING_STYLE_FOR_NON_TREE_EDGES, ROUTE_ORTHOGONAL);
        settings.set(NODE_LABELING_STYLE, NODE_LABELING_STYLE_HORIZONTAL);
        BalloonTreeLayouter orthogonal = configured();
        OrthogonalEdgeRouter router = (OrthogonalEdgeRouter) orthogonal.getNonTreeEdgeRouter().getRouter();
        // Orthogonal routing shares the router's own selection key with the non-tree router.
        assertSame(router.getSelectionKey(), orthogonal.getNonTreeEdgeRouter().getSelectionKey());
        assertTrue(orthogonal.isIntegratedNodeLabeling() && !orthogonal.isConsiderNodeLabelsEnabled());
        // Horizontal labeling turns on integrated node labeling with policy 2.
        assertEquals(2, orthogonal.getNodeLabelingPolicy());

        settings.set(ROUTING_STYLE_FOR_NON_TREE_EDGES, ROUTE_BUNDLED);
        settings.set(EDGE_BUNDLING_STRENGTH, 0.5);
        settings.set(INTEGRATED_EDGE_LABELING, false);
        BalloonTreeLayouter bundled = configured();
        // Bundled routing passes the strength on and marks the default descriptor as bundled, and
        // INTEGRATED_EDGE_LABELING false reaches the layouter too.
        assertEquals(0.5, bundled.getNonTreeEdgeRouter().getEdgeBundling().getBundlingStrength(), 0);
        assertTrue(bundled.getNonTreeEdgeRouter().getEdgeBundling().getDefaultBundleDescriptor().isBundled());
        assertFalse(bundled.isIntegratedEdgeLabeling());
    }
}
