package io.netty.channel;

import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.EventExecutorGroup;
import io.quarkus.arc.setup.SyntheticBean;
import io.quarkus.netty.BossEventLoopGroup;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;

// Synthetic @ApplicationScoped @BossEventLoopGroup EventLoopGroup, from the supplier VertxCoreProcessor$build recorded.
public class EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean
        extends SyntheticBean<EventLoopGroup> {

    public EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean() {
        super("6ef9dd9271a740aaa271e8a1efa2231088d015f4", EventLoopGroup.class, ApplicationScoped.class,
                types(EventLoopGroup.class, EventExecutorGroup.class, ScheduledExecutorService.class,
                        ExecutorService.class, Executor.class, parameterized(Iterable.class, EventExecutor.class),
                        Object.class),
                qualifiers(BossEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE),
                "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d");
    }
}
