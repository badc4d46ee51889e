/*
 * Holds a static int table, filled once at class initialization, that maps three
 * RecommendationItem.Source constants to the case numbers 1, 2 and 3.
 */
package com.belvarel.edukandroidapp.features.discovery.category;

import com.belvarel.edukandroidapp.data.models.RecommendationItem;

// Lookup table mapping RecommendationItem.Source ordinals to switch case numbers.
public final class RecommendationSourceSwitchMap {
  /**
   * The array has one slot per Source constant, indexed by ordinal. Slots for constants not set
   * below stay 0.
   */
  public static final int[] $SwitchMap$com$eduk$edukandroidapp$data$models$RecommendationItem$Source = new int[RecommendationItem.Source.values().length];

  static {
    // A switch on a Source can index this array by ordinal: LATEST_RELEASED reads 1, FREE reads 2
    // and SUBCATEGORY reads 3. Any other constant reads 0 and falls to the default branch.
    $SwitchMap$com$eduk$edukandroidapp$data$models$RecommendationItem$Source[RecommendationItem.Source.LATEST_RELEASED.ordinal()] = 1;
    $SwitchMap$com$eduk$edukandroidapp$data$models$RecommendationItem$Source[RecommendationItem.Source.FREE.ordinal()] = 2;
    $SwitchMap$com$eduk$edukandroidapp$data$models$RecommendationItem$Source[RecommendationItem.Source.SUBCATEGORY.ordinal()] = 3;
  }
}
