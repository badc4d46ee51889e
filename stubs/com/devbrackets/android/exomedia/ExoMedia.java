// Stand-in for ExoMedia 4.3.0 (com.devbrackets.android:exomedia; only 5.0.0 is served, a Kotlin rewrite without this API):
// ExoMedia keeps the DataSource.Factory provider that players use to open media (ExoPlayer 2.14.2 types).
package com.devbrackets.android.exomedia;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class ExoMedia {
    public interface DataSourceFactoryProvider {
        DataSource.Factory provide(String userAgent, TransferListener listener);
    }

    public static void setDataSourceFactoryProvider(DataSourceFactoryProvider provider) {
        Data.dataSourceFactoryProvider = provider;
    }

    public static class Data {
        public static volatile DataSourceFactoryProvider dataSourceFactoryProvider;
    }
}
