// Minecraft 1.20.1 stand-in: MerchantScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1728 {
    public final List<class_1914> offers = new ArrayList<>();
}
