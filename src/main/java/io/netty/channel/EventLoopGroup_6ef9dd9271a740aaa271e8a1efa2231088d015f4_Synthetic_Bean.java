/*
 * Registers an EventLoopGroup singleton qualified with @BossEventLoopGroup and @Any.
 * SyntheticBean.doCreate takes its one instance from the supplier in ArcRecorder.supplierMap under
 * the last constructor argument, and throws CreationException if that key has no supplier.
 */
package io.netty.channel;

import io.quarkus.arc.setup.SyntheticBean;
import io.quarkus.netty.BossEventLoopGroup;

import javax.enterprise.inject.Any;
import javax.inject.Singleton;

// Synthetic @Singleton @BossEventLoopGroup EventLoopGroup, from the supplier VertxCoreProcessor$build recorded.
public class EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean
        extends SyntheticBean<EventLoopGroup> {

    public EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean() {
        super("6ef9dd9271a740aaa271e8a1efa2231088d015f4", EventLoopGroup.class, Singleton.class,
                types(EventLoopGroup.class, Object.class),
                qualifiers(BossEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE),
                "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d");
    }
}
