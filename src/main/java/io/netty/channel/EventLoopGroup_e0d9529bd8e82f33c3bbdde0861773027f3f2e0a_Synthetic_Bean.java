/*
 * Registers an EventLoopGroup singleton qualified with @MainEventLoopGroup and @Any, which is a
 * separate bean from the boss group. Its instance is what the supplier held in
 * ArcRecorder.supplierMap under the key passed last returns, fetched once because of the singleton
 * scope.
 */
package io.netty.channel;

import io.quarkus.arc.setup.SyntheticBean;
import io.quarkus.netty.MainEventLoopGroup;

import javax.enterprise.inject.Any;
import javax.inject.Singleton;

// Synthetic @Singleton @MainEventLoopGroup EventLoopGroup, from the supplier VertxCoreProcessor$build recorded.
public class EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean
        extends SyntheticBean<EventLoopGroup> {

    public EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean() {
        super("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", EventLoopGroup.class, Singleton.class,
                types(EventLoopGroup.class, Object.class),
                qualifiers(MainEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE),
                "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0");
    }
}
