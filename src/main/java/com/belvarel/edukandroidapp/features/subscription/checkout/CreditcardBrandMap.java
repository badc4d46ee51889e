/*
 * Holds a fixed table that turns each Creditcard.Brand constant's ordinal into a case number. Code
 * can then switch on brands through int cases rather than through the enum's ordinals directly.
 */
package com.belvarel.edukandroidapp.features.subscription.checkout;

import com.belvarel.edukandroidapp.data.models.Creditcard;

/**
 * Ordinal lookup table for switches over {@link Creditcard.Brand}.
 */
public final class CreditcardBrandMap {
    /**
     * The table is sized from Brand.values().length, so every brand has a slot. A brand not
     * assigned in the static block keeps the default 0, which no case number uses.
     */
    public static final int[] $SwitchMap$com$eduk$edukandroidapp$data$models$Creditcard$Brand = new int[Creditcard.Brand.values().length];

    static {
        // Case numbers run from 1 to 7 in the listed order. VISA's slot holds 7 whatever its
        // ordinal is, so reordering the enum does not change the case a brand maps to.
        $SwitchMap$com$eduk$edukandroidapp$data$models$Creditcard$Brand[Creditcard.Brand.AMEX.ordinal()] = 1;
        $SwitchMap$com$eduk$edukandroidapp$data$models$Creditcard$Brand[Creditcard.Brand.DINERS.ordinal()] = 2;
        $SwitchMap$com$eduk$edukandroidapp$data$models$Creditcard$Brand[Creditcard.Brand.ELO.ordinal()] = 3;
        $SwitchMap$com$eduk$edukandroidapp$data$models$Creditcard$Brand[Creditcard.Brand.HIPER.ordinal()] = 4;
        $SwitchMap$com$eduk$edukandroidapp$data$models$Creditcard$Brand[Creditcard.Brand.HIPERCARD.ordinal()] = 5;
        $SwitchMap$com$eduk$edukandroidapp$data$models$Creditcard$Brand[Creditcard.Brand.MASTERCARD.ordinal()] = 6;
        $SwitchMap$com$eduk$edukandroidapp$data$models$Creditcard$Brand[Creditcard.Brand.VISA.ordinal()] = 7;
    }
}
