// Stand-in for com.google.android.gms.tagmanager.CustomTagProvider of play-services-tagmanager 17/18 (not served):
// the interface that Tag Manager calls for a custom function tag with the tag's parameters.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {
    void execute(Map<String, Object> parameters);
}
