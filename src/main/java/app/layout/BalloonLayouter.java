/*
 * Exposes a balloon tree layout as a configurable layouter. createSettings builds an option sheet
 * whose numeric and boolean defaults come from a fresh BalloonTreeLayouter. layoutGraph reads that
 * sheet back through getSettings, configures a new BalloonTreeLayouter from it in configureLayout,
 * and switches unsupported label models to free models in applyLabeling. It then hands the
 * configured layouter to launchLayouter. The string constants are shared by the sheet and the code
 * that reads it, so a key or choice value must stay identical in both.
 */
package app.layout;

import diagram.layout.LayoutNodeLabelModel;
import diagram.layout.EdgeBundling;
import diagram.layout.EdgeLabelModel;
import diagram.layout.NodeLabelModel;
import diagram.layout.BundleDescriptor;
import diagram.layout.LayoutEdgeLabelModel;
import diagram.layout.ComponentLayouter;
import diagram.layout.tree.BalloonTreeLayouter;
import diagram.layout.tree.NonTreeEdgeRouter;
import diagram.layout.router.OrganicEdgeRouter;
import diagram.layout.router.orthogonal.OrthogonalEdgeRouter;
import diagram.base.ItemCursor;
import diagram.base.NodeCursor;
import diagram.view.Graph;
import diagram.view.NodeRealizer;
import diagram.view.EdgeRealizer;
import diagram.view.FreeNodeLabelModel;
import diagram.view.FreeEdgeLabelModel;
import diagram.view.EdgeLabel;
import diagram.view.NodeLabel;
import app.table.KeyTable;
import diagram.option.ConstraintManager;
import diagram.option.ChoiceItem;
import diagram.option.DoubleItem;
import diagram.option.Settings;

/**
 * Layouter for balloon layouts.
 * Integrated edge labeling and the node labeling style can be
 * configured via the Settings, see {@link #createSettings createSettings}.
 */
public class BalloonLayouter extends BaseLayouter {

  /**
   * BALLOON is both the layouter name and the title later given to the Settings sheet through
   * getName in createSettings.
   */
  public BalloonLayouter() {
    super(BALLOON);
    this.setBuffered(true);
  }

  /**
   * These strings are the settings keys and enum choice values. configureLayout and applyLabeling
   * compare against these same constants, so renaming a choice changes which branch it selects.
   */
  protected static final String BALLOON = "BALLOON";
  protected static final String GENERAL = "GENERAL";
  protected static final String ROOT_NODE_POLICY = "ROOT_NODE_POLICY";
  protected static final String DIRECTED_ROOT = "DIRECTED_ROOT";
  protected static final String CENTER_ROOT = "CENTER_ROOT";
  protected static final String WEIGHTED_CENTER_ROOT = "WEIGHTED_CENTER_ROOT";
  protected static final String ROUTING_STYLE_FOR_NON_TREE_EDGES = "ROUTING_STYLE_FOR_NON_TREE_EDGES";
  protected static final String ROUTE_ORGANIC = "ROUTE_ORGANIC";
  protected static final String ROUTE_ORTHOGONAL = "ROUTE_ORTHOGONAL";
  protected static final String ROUTE_STRAIGHTLINE = "ROUTE_STRAIGHTLINE";
  protected static final String ROUTE_BUNDLED = "ROUTE_BUNDLED";
  protected static final String ACT_ON_SELECTION_ONLY = "ACT_ON_SELECTION_ONLY";
  protected static final String PREFERRED_CHILD_WEDGE = "PREFERRED_CHILD_WEDGE";
  protected static final String PREFERRED_ROOT_WEDGE = "PREFERRED_ROOT_WEDGE";
  protected static final String MINIMAL_EDGE_LENGTH = "MINIMAL_EDGE_LENGTH";
  protected static final String COMPACTNESS_FACTOR = "COMPACTNESS_FACTOR";
  protected static final String ALLOW_OVERLAPS = "ALLOW_OVERLAPS";
  protected static final String FROM_SKETCH = "FROM_SKETCH";
  protected static final String PLACE_CHILDREN_INTERLEAVED = "PLACE_CHILDREN_INTERLEAVED";
  protected static final String STRAIGHTEN_CHAINS = "STRAIGHTEN_CHAINS";
  protected static final String EDGE_BUNDLING_STRENGTH = "EDGE_BUNDLING_STRENGTH";
  protected static final String LABELING = "LABELING";
  protected static final String NODE_LABELING_STYLE = "NODE_LABELING_STYLE";
  protected static final String NODE_LABELING_STYLE_NONE = "NODE_LABELING_STYLE_NONE";
  protected static final String NODE_LABELING_STYLE_HORIZONTAL = "NODE_LABELING_STYLE_HORIZONTAL";
  protected static final String NODE_LABELING_STYLE_RAYLIKE_LEAVES = "NODE_LABELING_STYLE_RAYLIKE_LEAVES";
  protected static final String NODE_LABELING_STYLE_CONSIDER_CURRENT_POSITION = "NODE_LABELING_STYLE_CONSIDER_CURRENT_POSITION";
  protected static final String INTEGRATED_EDGE_LABELING = "INTEGRATED_EDGE_LABELING";

  /**
   * Builds two sections, GENERAL and LABELING. Defaults for wedges, edge length, compactness and
   * the flags are read from a throwaway BalloonTreeLayouter. Root policy and routing style default
   * to choice index 0 (DIRECTED_ROOT, ROUTE_ORGANIC), and node labeling defaults to index 3
   * (NODE_LABELING_STYLE_CONSIDER_CURRENT_POSITION).
   */
  protected Settings createSettings() {
    final Settings ret_ = new Settings(this.getName());

    // The default values are taken from a layouter instance
    final BalloonTreeLayouter layouter = new BalloonTreeLayouter();

    ret_.addSection(GENERAL);

    ret_.addEnum(ROOT_NODE_POLICY,
      new String[] {DIRECTED_ROOT, CENTER_ROOT, WEIGHTED_CENTER_ROOT}, 0);


    final ChoiceItem nonTreeEdgeRouting = ret_.addEnum(ROUTING_STYLE_FOR_NON_TREE_EDGES,
      new String[] {ROUTE_ORGANIC, ROUTE_ORTHOGONAL, ROUTE_STRAIGHTLINE, ROUTE_BUNDLED}, 0);
    // Bundling strength is limited to 0 through 1 and starts at 0.99.
    final DoubleItem bundleStrength = ret_.addDouble(EDGE_BUNDLING_STRENGTH,
      0.99, 0d, 1d);
    // The strength item is enabled only while the routing choice equals ROUTE_BUNDLED, the only
    // style for which configureLayout reads it.
    final ConstraintManager cc = new ConstraintManager(ret_);
    cc.setEnabledOnCondition(cc.createEqualsCondition(nonTreeEdgeRouting, ROUTE_BUNDLED), bundleStrength);


    ret_.addBool(ACT_ON_SELECTION_ONLY, false);

    // Each numeric item carries its own bounds: child wedge 1 to 359, root wedge 1 to 360, minimal
    // edge length 10 to 400, compactness 0.1 to 0.9. configureLayout passes the values on
    // unchanged.
    ret_.addInt(PREFERRED_CHILD_WEDGE, layouter.getPreferredChildWedge(), 1, 359);
    ret_.addInt(PREFERRED_ROOT_WEDGE, layouter.getPreferredRootWedge(),
      1, 360);
    ret_.addInt(MINIMAL_EDGE_LENGTH,
      layouter.getMinimalEdgeLength(), 10, 400);
    ret_.addDouble(COMPACTNESS_FACTOR,
      layouter.getCompactnessFactor(), 0.1d, 0.9d);

    ret_.addBool(ALLOW_OVERLAPS, layouter.isAllowOverlaps());
    ret_.addBool(FROM_SKETCH,
      layouter.isFromSketchModeEnabled());
    // The interleaved mode is shown as a boolean that is true when the layouter's mode is 1.
    // configureLayout maps it back to byte 1 or 0.
    ret_.addBool(PLACE_CHILDREN_INTERLEAVED,
      layouter.getInterleavedMode() == 1);
    ret_.addBool(STRAIGHTEN_CHAINS, layouter.isChainStraighteningModeEnabled());

    ret_.addSection(LABELING);
    ret_.addBool(INTEGRATED_EDGE_LABELING,
      true);
    ret_.addEnum(NODE_LABELING_STYLE,
      new String[] {NODE_LABELING_STYLE_NONE, NODE_LABELING_STYLE_HORIZONTAL,
      NODE_LABELING_STYLE_RAYLIKE_LEAVES, NODE_LABELING_STYLE_CONSIDER_CURRENT_POSITION}, 3);
    return ret_;
  }

  /**
   * A new BalloonTreeLayouter is created on every run, so no configuration carries over from an
   * earlier run. The label models are replaced before launchLayouter is called, so the layouter
   * runs on the converted labels.
   */
  protected void layoutGraph()
  {
    final BalloonTreeLayouter layouter_ = new BalloonTreeLayouter();
    final Settings settings = getSettings();

    configureLayout(layouter_, settings);
    applyLabeling(getGraph(), settings);
    launchLayouter(layouter_);
  }

  /**
   * Edge labels are converted only when integrated edge labeling is on. Node labels are converted
   * only for the ray-like leaves style, which is also the style for which configureLayout sets
   * node labeling policy 1.
   */
  private void applyLabeling(final Graph g, final Settings settings_) {

    if (settings_.getBool(INTEGRATED_EDGE_LABELING)) {
      integrateEdgeLabels(g);
    }
    if (NODE_LABELING_STYLE_RAYLIKE_LEAVES.equals(settings_.getString(NODE_LABELING_STYLE))) {
      integrateNodeLabels(g);
    }

  }

  protected void configureLayout(final BalloonTreeLayouter layouter, final Settings settings_)
  {
    final boolean debug_ = AbstractLayouter.debugMode;

    ((ComponentLayouter) layouter.getComponentLayouter()).setStyle((byte) 8);


    // DIRECTED_ROOT sets policy 0, and outside debug mode the labeled break skips the other
    // checks. CENTER_ROOT sets 1. Any other choice, which is WEIGHTED_CENTER_ROOT, reaches the
    // else branch and sets 2.
    rootPolicy:
    {
      if ((settings_.get(ROOT_NODE_POLICY)).equals(DIRECTED_ROOT)) {
        layouter.setRootNodePolicy((byte) 0);
        if (!debug_) {
          break rootPolicy;
        }
      }
      if ((settings_.get(ROOT_NODE_POLICY)).equals(CENTER_ROOT)) {
        layouter.setRootNodePolicy((byte) 1);
        if (debug_) {
          layouter.setRootNodePolicy((byte) 2);
        }
      }
      else {
        layouter.setRootNodePolicy((byte) 2);
      }
    }

    // The values arrive already within the ranges declared in createSettings.
    layouter.setPreferredChildWedge(settings_.getInt(PREFERRED_CHILD_WEDGE));
    layouter.setPreferredRootWedge(settings_.getInt(PREFERRED_ROOT_WEDGE));
    layouter.setMinimalEdgeLength(settings_.getInt(MINIMAL_EDGE_LENGTH));
    layouter.setCompactnessFactor(settings_.getDouble(COMPACTNESS_FACTOR));
    layouter.setAllowOverlaps(settings_.getBool(ALLOW_OVERLAPS));
    layouter.setFromSketchModeEnabled(settings_.getBool(FROM_SKETCH));
    // Outside debug mode this simply copies the setting; applyLabeling converts the edge label
    // models that this option depends on.
    if (settings_.getBool(INTEGRATED_EDGE_LABELING)) {
      layouter.setIntegratedEdgeLabeling(true);
      if (debug_) {
        layouter.setIntegratedEdgeLabeling(false);
      }
    }
    else {
      layouter.setIntegratedEdgeLabeling(false);
    }

    layouter.setChainStraighteningModeEnabled(settings_.getBool(STRAIGHTEN_CHAINS));
    layouter.setInterleavedMode(settings_.getBool(PLACE_CHILDREN_INTERLEAVED) ? (byte) 1 : (byte) 0);

    // configure labeling
    layouter.setIntegratedNodeLabeling(false);
    // Both node label flags start off, so NODE_LABELING_STYLE_NONE leaves them disabled. Ray-like
    // leaves enables integrated labeling with policy 1, horizontal enables it with policy 2, and
    // consider-current-position only turns on consideration of existing labels.
    layouter.setConsiderNodeLabelsEnabled(false);
    final String s_ = settings_.getString(NODE_LABELING_STYLE);
    if (NODE_LABELING_STYLE_RAYLIKE_LEAVES.equals(s_)) {
      layouter.setIntegratedNodeLabeling(true);
      layouter.setNodeLabelingPolicy((byte) 1);
    }
    if (NODE_LABELING_STYLE_CONSIDER_CURRENT_POSITION.equals(s_)) {
      layouter.setConsiderNodeLabelsEnabled(true);
    }
    if (NODE_LABELING_STYLE_HORIZONTAL.equals(s_)) {
      layouter.setIntegratedNodeLabeling(true);
      layouter.setNodeLabelingPolicy((byte) 2);
    }

    // Restricting the layout to the selection is passed straight through from the sheet.
    layouter.setActOnSelectionOnly(settings_.getBool(ACT_ON_SELECTION_ONLY));


    // configure edge routing style
    final NonTreeEdgeRouter edgeRouter = new NonTreeEdgeRouter();
    // The non-tree edge router is attached first and then configured in place. Outside debug mode
    // each style branch returns as soon as it matches, so at most one router is set.
    layouter.setNonTreeEdgeRouter(edgeRouter);

    if (ROUTE_ORGANIC.equals(settings_.get(ROUTING_STYLE_FOR_NON_TREE_EDGES))) {
      edgeRouter.setRouter(new OrganicEdgeRouter());
      // The selection key handed to the non-tree router is the one OrganicEdgeRouter exposes for
      // its selected edges.
      edgeRouter.setSelectionKey(OrganicEdgeRouter.SELECTED_EDGES);
      if (!debug_) {
        return;
      }
    }
    if (ROUTE_ORTHOGONAL.equals(settings_.get(ROUTING_STYLE_FOR_NON_TREE_EDGES))) {
      final OrthogonalEdgeRouter router = new OrthogonalEdgeRouter();
      router.setLocalCrossingMinimization(true);
      router.setSphereOfAction((byte) 2);
      // The orthogonal router's own selection key is reused so the non-tree router marks edges
      // under the key this router reads.
      edgeRouter.setSelectionKey(router.getSelectionKey());
      edgeRouter.setRouter(router);
      if (!debug_) {
        return;
      }
    }

    if (ROUTE_STRAIGHTLINE.equals(settings_.get(ROUTING_STYLE_FOR_NON_TREE_EDGES))) {
      edgeRouter.setRouter(edgeRouter.createStraightLineRouter());
      if (!debug_) {
        return;
      }
    }

    // Bundled routing still uses the straight-line router. It adds a default bundle descriptor
    // marked as bundled and the strength from the sheet, which is 0.99 unless changed.
    if (ROUTE_BUNDLED.equals(settings_.get(ROUTING_STYLE_FOR_NON_TREE_EDGES))) {
      final EdgeBundling bundling = edgeRouter.getEdgeBundling();
      final BundleDescriptor descriptor = new BundleDescriptor();
      descriptor.setBundled(true);
      bundling.setDefaultBundleDescriptor(descriptor);
      bundling.setBundlingStrength(settings_.getDouble(EDGE_BUNDLING_STRENGTH));
      edgeRouter.setRouter(edgeRouter.createStraightLineRouter());
    }

  }

  /**
   * Walks the edges and replaces each label whose model is neither LayoutEdgeLabelModel nor
   * FreeEdgeLabelModel with a new FreeEdgeLabelModel at its default parameter. Labels already on
   * one of those two models keep their current placement.
   */
  private void integrateEdgeLabels(final Graph g) {
    final boolean debug = AbstractLayouter.debugMode;

    ItemCursor ec_ = g.edges();
    while (ec_.ok()) {
      final EdgeRealizer realizer = g.getEdgeRealizer(ec_.current());

      for (int i = 0; i < realizer.labelCount(); ++i) {
        final EdgeLabel label = realizer.getLabel(i);
        if (!isEdgeLabel(label.getLabelModel())) {
          final FreeEdgeLabelModel model = new FreeEdgeLabelModel();
          label.setLabelModel(model, model.getDefaultParameter());
        }
      }
      ec_.next();
      if (debug) {
        return;
      }
    }
  }

  /**
   * Accepts only the two edge label model types that integrateEdgeLabels leaves untouched.
   */
  private static boolean isEdgeLabel(final EdgeLabelModel model) {
    return (model instanceof LayoutEdgeLabelModel) || (model instanceof FreeEdgeLabelModel);
  }

  /**
   * Mirrors integrateEdgeLabels for nodes. Each node label whose model is not LayoutNodeLabelModel
   * or FreeNodeLabelModel gets a new FreeNodeLabelModel at its default parameter.
   */
  private void integrateNodeLabels(final Graph g) {
    final boolean debug = AbstractLayouter.debugMode;

    final NodeCursor nc_ = g.nodes();
    while (nc_.ok()) {
      final NodeRealizer realizer = g.getNodeRealizer(nc_.node());
      for (int i = 0; i < realizer.labelCount(); ++i) {
        final NodeLabel label = realizer.getLabel(i);
        if (!isNodeLabel(label.getLabelModel())) {
          final FreeNodeLabelModel model = new FreeNodeLabelModel();
          label.setLabelModel(model, model.getDefaultParameter());
        }
      }
      nc_.next();
      if (debug) {
        return;
      }
    }
  }

  /**
   * Accepts only the two node label model types that integrateNodeLabels leaves untouched.
   */
  private static boolean isNodeLabel(final NodeLabelModel model) {
    return (model instanceof LayoutNodeLabelModel) || (model instanceof FreeNodeLabelModel);
  }

  private final static long KEY = KeyTable.of(-7157234724299558192L, -5535656071445063781L,
                                             null).advance(58734923192925L);
}
