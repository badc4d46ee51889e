/*
 * Maps each Transaction.Status ordinal to a case number from 1 to 5. Switches over transaction
 * status that use this table keep their cases even if the enum's constant order changes.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout;

import com.belvarel.edukandroidapp.data.models.Transaction;

/**
 * Ordinal lookup table for switches over {@link Transaction.Status}.
 */
public final class TransactionStatusFullMap {
    /**
     * There is one slot per status constant, and any status not assigned below reads as 0.
     */
    public static final int[] $SwitchMap$com$eduk$edukandroidapp$data$models$Transaction$Status = new int[Transaction.Status.values().length];

    static {
        // For example, FAILED always yields 5 and PROCESSING 1, whichever ordinals they have.
        $SwitchMap$com$eduk$edukandroidapp$data$models$Transaction$Status[Transaction.Status.PROCESSING.ordinal()] = 1;
        $SwitchMap$com$eduk$edukandroidapp$data$models$Transaction$Status[Transaction.Status.APPROVED.ordinal()] = 2;
        $SwitchMap$com$eduk$edukandroidapp$data$models$Transaction$Status[Transaction.Status.AUTHORIZED.ordinal()] = 3;
        $SwitchMap$com$eduk$edukandroidapp$data$models$Transaction$Status[Transaction.Status.REFUSED.ordinal()] = 4;
        $SwitchMap$com$eduk$edukandroidapp$data$models$Transaction$Status[Transaction.Status.FAILED.ordinal()] = 5;
    }
}
