/*
 * Builds a SmallRyeConfig from the standard sources, an HTTP host source, and a defaults source
 * computed from the @ConfigItem defaults of the twelve ROOTS classes. It registers that config for
 * the context class loader, then reads each root into its public static field. Root and group
 * properties are derived once by reflection and cached in PROPERTIES. Reader walks each root's
 * fields, builds every property name from the root prefix and field names, converts raw values,
 * and discovers map keys among the configured quarkus.* names.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.TreeMap;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.annotations.DefaultConverter;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.ConfigValue;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * Builds and installs the application configuration and holds the config roots read by the startup tasks.
 * <p>
 * The roots are filled by reflection, following the Quarkus config annotations of the root classes.
 */
public final class Config {

    /**
     * Volatile so a thread reading a root field sees the fully filled object that load assigned
     * under the class lock.
     */
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static volatile io.quarkus.runtime.logging.LogConfig LogConfig;
    public static volatile io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static volatile io.quarkus.runtime.TlsConfig TlsConfig;
    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.runtime.configuration.ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.runtime.BannerRuntimeConfig BannerRuntimeConfig;

    // All config roots of the application; their defaults make up the defaults config source
    private static final Class<?>[] ROOTS = {
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig.class,
            io.quarkus.vertx.http.runtime.HttpConfiguration.class,
            io.quarkus.runtime.logging.LogConfig.class,
            io.quarkus.runtime.logging.LogBuildTimeConfig.class,
            io.quarkus.oidc.runtime.OidcConfig.class,
            io.quarkus.runtime.TlsConfig.class,
            io.quarkus.vertx.core.runtime.config.VertxConfiguration.class,
            io.quarkus.runtime.LiveReloadConfig.class,
            io.quarkus.runtime.shutdown.ShutdownConfig.class,
            io.quarkus.runtime.configuration.ConfigurationRuntimeConfig.class,
            io.quarkus.runtime.ThreadPoolConfig.class,
            io.quarkus.runtime.BannerRuntimeConfig.class
    };

    // Class name suffixes dropped, in this order, when a root name is derived from its class name
    private static final String[][] RUN_TIME_SUFFIXES = {
            { "Runtime", "Configuration" }, { "Runtime", "Config" },
            { "Run", "Time", "Configuration" }, { "Run", "Time", "Config" },
            { "Configuration" }, { "Config" } };
    private static final String[][] BUILD_TIME_SUFFIXES = {
            { "Build", "Time", "Configuration" }, { "Build", "Time", "Config" }, { "Configuration" }, { "Config" } };

    // The launch mode dependent default of quarkus.http.host sits just above the defaults source
    private static final int HTTP_HOST_ORDINAL = Integer.MIN_VALUE + 100;

    /**
     * Map key placeholder in property paths; matches lets it stand for exactly one segment.
     */
    private static final String ANY_KEY = "*";

    // Everything below is only touched while holding the class lock (see ensureInitialized / readConfig)
    private static final Map<Class<?>, List<Property>> PROPERTIES = new HashMap<>();
    private static Map<String, String> defaultValues;
    /**
     * Set only after every root was read, so a failed load leaves it false and the next
     * ensureInitialized retries.
     */
    private static boolean initialized;

    private Config() {
    }

    /**
     * Builds and installs the configuration and reads all config roots, unless that happened already.
     */
    public static synchronized void ensureInitialized() {
        if (!initialized) {
            load();
        }
    }

    /**
     * Builds and installs the configuration anew and reads all config roots again.
     */
    public static synchronized void readConfig() {
        // Unlike ensureInitialized, this reloads even if a load already happened.
        load();
    }

    private static void load() {
        // The config is installed before any root is read, so ConfigProvider.getConfig() already
        // returns it while the roots are read.
        SmallRyeConfig config = buildConfig();
        install(config);
        // A new Reader is made per load because it snapshots this config's quarkus.* property
        // names for map key discovery.
        Reader reader = new Reader(config);
        HttpBuildTimeConfig = reader.readRoot(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig.class);
        HttpConfiguration = reader.readRoot(io.quarkus.vertx.http.runtime.HttpConfiguration.class);
        LogConfig = reader.readRoot(io.quarkus.runtime.logging.LogConfig.class);
        LogBuildTimeConfig = reader.readRoot(io.quarkus.runtime.logging.LogBuildTimeConfig.class);
        OidcConfig = reader.readRoot(io.quarkus.oidc.runtime.OidcConfig.class);
        TlsConfig = reader.readRoot(io.quarkus.runtime.TlsConfig.class);
        VertxConfiguration = reader.readRoot(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class);
        LiveReloadConfig = reader.readRoot(io.quarkus.runtime.LiveReloadConfig.class);
        ShutdownConfig = reader.readRoot(io.quarkus.runtime.shutdown.ShutdownConfig.class);
        ConfigurationRuntimeConfig = reader.readRoot(io.quarkus.runtime.configuration.ConfigurationRuntimeConfig.class);
        ThreadPoolConfig = reader.readRoot(io.quarkus.runtime.ThreadPoolConfig.class);
        BannerRuntimeConfig = reader.readRoot(io.quarkus.runtime.BannerRuntimeConfig.class);
        // Not reached when a readRoot throws; root fields assigned before the failure keep their
        // new values.
        initialized = true;
    }

    private static SmallRyeConfig buildConfig() {
        // application.properties, system properties, environment, profile and expression handling,
        // discovered sources and converters
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true);
        // Any source with a higher ordinal, such as application.properties, overrides the host
        // this source supplies.
        builder.withSources(new HttpHostConfigSource(HTTP_HOST_ORDINAL));
        // Root defaults form the lowest source, so a value set in any other source wins.
        builder.withDefaultValues(defaultValues());
        return builder.build();
    }

    // Makes the config the one returned by ConfigProvider.getConfig()
    private static void install(SmallRyeConfig config) {
        // also releases the config installed before, so other class loaders pick up the new one
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        // Registration is per class loader: the thread's context loader, or this class's loader
        // when the thread has none.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if (classLoader == null) {
            classLoader = Config.class.getClassLoader();
        }
        // Any IllegalStateException from this lookup or release is ignored, so having no earlier
        // config does not stop the install.
        try {
            // a config may have been set up for this class loader before we got here
            resolver.releaseConfig(resolver.getConfig(classLoader));
        } catch (IllegalStateException ignored) {
        }
        try {
            // registerConfig throws IllegalStateException when the loader already has a config;
            // that is tolerated only when the registered config is this same instance.
            resolver.registerConfig(config, classLoader);
        } catch (IllegalStateException alreadyRegistered) {
            // another thread asked for the config in between and got it from QuarkusConfigFactory
            if (resolver.getConfig(classLoader) != config) {
                throw alreadyRegistered;
            }
        }
    }

    // Default value of every config item, by full property name; "*" stands for any map key
    private static Map<String, String> defaultValues() {
        // Built once; the LinkedHashMap keeps insertion order, with roots in ROOTS order.
        if (defaultValues == null) {
            Map<String, String> values = new LinkedHashMap<>();
            for (Class<?> root : ROOTS) {
                List<String> prefix = rootPrefix(root);
                for (Property property : properties(root)) {
                    if (property.defaultValue != null) {
                        // The full name is the root prefix plus the property path; for example,
                        // prefix [quarkus, a] and path [b, *, c] give quarkus.a.b.*.c. Properties
                        // without a default are skipped, and a later root producing the same name
                        // overwrites the earlier default.
                        values.put(join(concat(prefix, property.path)), property.defaultValue);
                    }
                }
            }
            // Assigned only after all roots were processed, so an exception midway leaves it null
            // and it is rebuilt the next time.
            defaultValues = values;
        }
        return defaultValues;
    }

    // Name segments of a root: quarkus + the @ConfigRoot name
    private static List<String> rootPrefix(Class<?> root) {
        // Each class in ROOTS must carry @ConfigRoot, or annotation is null here.
        ConfigRoot annotation = root.getAnnotation(ConfigRoot.class);
        String name = annotation.name();
        // Only the hyphenated default is derived from the class name; any explicit name is used as
        // given.
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            List<String> segments = StringUtil.toList(StringUtil.camelHumpsIterator(root.getSimpleName()));
            String[][] suffixes = annotation.phase() == ConfigPhase.RUN_TIME ? RUN_TIME_SUFFIXES : BUILD_TIME_SUFFIXES;
            // Each suffix is tried in turn on the result of the previous one. For example, a
            // run-time class FooRuntimeConfig splits into [Foo, Runtime, Config], only { Runtime,
            // Config } matches, and the name becomes foo, so the prefix is [quarkus, foo].
            for (String[] suffix : suffixes) {
                segments = StringUtil.withoutSuffix(segments, suffix);
            }
            List<String> words = segments;
            name = String.join("-", (Iterable<String>) () -> StringUtil.lowerCase(words.iterator()));
        }
        // Dots in the name produce separate segments; for example, a.b gives [quarkus, a, b].
        return concat(Collections.singletonList("quarkus"), Arrays.asList(name.split("\\.")));
    }

    // Fields of a root or group that hold config: config items and groups, including inherited ones
    private static List<Field> configFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Climbs the superclass chain so inherited items are read too; fields of the class itself
        // come before those of its superclasses.
        for (Class<?> current = type; current != null && current != Object.class; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, final and synthetic fields are skipped before the annotation check, so
                // they are never config even when annotated.
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.isSynthetic()) {
                    continue;
                }
                // A field of a @ConfigGroup type needs no @ConfigItem. Every remaining field's
                // type must be a class or a parameterized type, or rawType throws.
                if (field.isAnnotationPresent(ConfigItem.class) || isGroup(field.getGenericType())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    // Name segments of a field relative to its owner; empty for ConfigItem.PARENT
    private static List<String> itemName(Field field) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
        if (name.equals(ConfigItem.PARENT)) {
            // PARENT appends nothing, which places the field's properties directly under its
            // owner's name.
            return Collections.emptyList();
        } else if (name.equals(ConfigItem.ELEMENT_NAME)) {
            name = field.getName();
        } else if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            name = StringUtil.hyphenate(field.getName());
        }
        return Arrays.asList(name.split("\\."));
    }

    // The annotated default of an item; primitives default to false / 0 like in Quarkus
    private static String itemDefault(Field field, Class<?> type) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        // An explicit annotated default wins, even for primitives.
        if (item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
            return item.defaultValue();
        }
        if (type == boolean.class) {
            return "false";
        }
        // Every other primitive except char defaults to 0, so such a field always has a value;
        // char gets none, and readItem falls back to its zero char.
        if (type.isPrimitive() && type != char.class) {
            return "0";
        }
        // null means no default: readItem then yields an empty Optional, an empty list, a
        // primitive's zero value, or null.
        return null;
    }

    // All config properties of a root or group, relative to it
    private static List<Property> properties(Class<?> type) {
        // Cached per class, and nested groups are cached by the recursive calls too. The plain
        // HashMap relies on callers holding the class lock.
        List<Property> properties = PROPERTIES.get(type);
        if (properties == null) {
            properties = new ArrayList<>();
            for (Field field : configFields(type)) {
                properties.addAll(fieldProperties(field));
            }
            PROPERTIES.put(type, properties);
        }
        return properties;
    }

    // Config properties of one field, relative to the object holding it
    private static List<Property> fieldProperties(Field field) {
        List<String> name = itemName(field);
        Type type = field.getGenericType();
        List<Property> properties = new ArrayList<>();
        // A nested group contributes each of its own properties, prefixed with this field's name.
        if (isGroup(type)) {
            for (Property property : properties(rawType(type))) {
                properties.add(new Property(concat(name, property.path), property.defaultValue));
            }
        } else if (field.getType() == Map.class) {
            List<String> keyed = concat(name, Collections.singletonList(ANY_KEY));
            Class<?> valueClass = rawType(typeArgument(type, 1));
            // For example, a map of group values named tenants yields tenants.*.x for each group
            // property x.
            if (valueClass.isAnnotationPresent(ConfigGroup.class)) {
                for (Property property : properties(valueClass)) {
                    properties.add(new Property(concat(keyed, property.path), property.defaultValue));
                }
            } else {
                // A map of plain values yields the single path name.*, whose default serves every
                // key.
                properties.add(new Property(keyed, itemDefault(field, valueClass)));
            }
        } else {
            // Plain items, including Optional and List fields, take their default from the
            // declared field type.
            properties.add(new Property(name, itemDefault(field, field.getType())));
        }
        return properties;
    }

    private static boolean isGroup(Type type) {
        return rawType(type).isAnnotationPresent(ConfigGroup.class);
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawType(((ParameterizedType) type).getRawType());
        }
        throw new IllegalArgumentException("Unsupported config type " + type);
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            // Index 0 is an Optional or List element type and index 1 a Map value type; no bounds
            // check is made.
            return ((ParameterizedType) type).getActualTypeArguments()[index];
        }
        throw new IllegalArgumentException("Config type " + type + " is not parameterized");
    }

    // Whether property name segments match a property path, "*" matching any single segment
    private static boolean matches(List<String> path, List<String> segments) {
        // Sizes must be equal, so * matches exactly one segment: [t, *, c] matches [t, k, c] but
        // not [t, k1, k2, c].
        if (path.size() != segments.size()) {
            return false;
        }
        for (int i = 0; i < path.size(); i++) {
            if (!path.get(i).equals(ANY_KEY) && !path.get(i).equals(segments.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesAny(List<Property> properties, List<String> segments) {
        for (Property property : properties) {
            if (matches(property.path, segments)) {
                return true;
            }
        }
        return false;
    }

    // Splits a property name at its dots, keeping quoted segments ("io.vertx") in one piece
    private static List<String> split(String name) {
        List<String> segments = new ArrayList<>();
        boolean quoted = false;
        int start = 0;
        // A quote toggles quoted mode, so dots between a pair of quotes do not split; for example,
        // a."b.c".d gives [a, "b.c", d].
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == '.' && !quoted) {
                segments.add(name.substring(start, i));
                start = i + 1;
            }
        }
        // The last segment is added after the loop. A name ending in a dot therefore ends with an
        // empty segment, an empty name gives one empty segment, and an unclosed quote keeps the
        // rest of the name in one segment.
        segments.add(name.substring(start));
        return segments;
    }

    private static String unquote(String segment) {
        if (segment.length() >= 2 && segment.startsWith("\"") && segment.endsWith("\"")) {
            return segment.substring(1, segment.length() - 1);
        }
        return segment;
    }

    private static List<String> concat(List<String> first, List<String> second) {
        List<String> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    private static String join(List<String> segments) {
        // Quoted segments keep their quotes, so the joined name matches the property as written.
        return String.join(".", segments);
    }

    // A config property, as name segments relative to its root or group
    private static final class Property {
        final List<String> path;
        final String defaultValue;

        Property(List<String> path, String defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }
    }

    // A property name of the configuration, split into segments as written and unquoted
    private static final class Name {
        final List<String> raw;
        final List<String> segments;

        Name(String name) {
            raw = split(name);
            segments = new ArrayList<>(raw.size());
            for (String segment : raw) {
                segments.add(unquote(segment));
            }
        }

        // Whether the name lies below the given (possibly quoted) prefix segments
        boolean isBelow(List<String> prefix) {
            // Strictly below: at least one segment must follow the prefix, because readMap takes
            // it as the key.
            if (segments.size() <= prefix.size()) {
                return false;
            }
            for (int i = 0; i < prefix.size(); i++) {
                // Prefix segments are unquoted first, because a prefix built from a raw map key
                // may still hold quotes.
                if (!unquote(prefix.get(i)).equals(segments.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    // Reads config roots out of one configuration
    private static final class Reader {
        private final SmallRyeConfig config;
        private final List<Name> names = new ArrayList<>();
        private final Map<Class<?>, Converter<?>> explicitConverters = new HashMap<>();
        private final Map<Class<?>, Converter<?>> enumConverters = new HashMap<>();

        Reader(SmallRyeConfig config) {
            this.config = config;
            // profile prefixes of the active profile are already stripped from these names
            for (String name : config.getPropertyNames()) {
                // Only quarkus.* names are kept, and readMap consults nothing else for keys.
                if (name.startsWith("quarkus.")) {
                    names.add(new Name(name));
                }
            }
        }

        <T> T readRoot(Class<T> root) {
            // The group read for a root is an instance of that root, so the cast cannot fail.
            return root.cast(readGroup(root, rootPrefix(root)));
        }

        private Object readGroup(Class<?> type, List<String> prefix) {
            Object group = instantiate(type);
            for (Field field : configFields(type)) {
                Object value = readMember(type, field, prefix);
                try {
                    field.set(group, value);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    throw new IllegalStateException("Cannot set config field " + field, e);
                }
            }
            return group;
        }

        private Object readMember(Class<?> owner, Field field, List<String> prefix) {
            // The owner's prefix plus this field's segments; a PARENT map keeps the owner's prefix
            // unchanged.
            List<String> name = concat(prefix, itemName(field));
            Type type = field.getGenericType();
            Class<?> raw = field.getType();
            if (raw.isAnnotationPresent(ConfigGroup.class)) {
                // Groups are always instantiated and read, even when none of their properties is
                // set, so group fields are never null.
                return readGroup(raw, name);
            }
            if (raw == Map.class) {
                // The owner and its prefix are needed to exclude properties that belong to the
                // owner's other fields.
                return readMap(owner, field, prefix, name);
            }
            return readItem(field, type, join(name), itemDefault(field, raw));
        }

        // Map keys are the name segments following the map prefix in the configured property names
        private Map<String, Object> readMap(Class<?> owner, Field field, List<String> ownerPrefix,
                List<String> prefix) {
            Type valueType = typeArgument(field.getGenericType(), 1);
            Class<?> valueClass = rawType(valueType);
            boolean groups = valueClass.isAnnotationPresent(ConfigGroup.class);
            // For group values, a name counts only if what follows its key matches one of the
            // group's property paths.
            List<Property> valueProperties = groups ? properties(valueClass) : null;
            // key -> key segment as written (quoted if it contains dots)
            Map<String, String> keys = new TreeMap<>();
            for (Name name : names) {
                if (!name.isBelow(prefix)) {
                    continue;
                }
                // rest is everything after the key segment; for example, prefix [quarkus, x] and
                // name quarkus.x.k.y give key k and rest [y].
                List<String> rest = name.segments.subList(prefix.size() + 1, name.segments.size());
                // Plain value maps take only names that end at the key.
                if (groups ? !matchesAny(valueProperties, rest) : !rest.isEmpty()) {
                    continue;
                }
                // For example, for a PARENT map under quarkus.x whose owner also has an item named
                // enabled, quarkus.x.enabled matches that item and is not taken as a map key named
                // enabled.
                if (isSiblingProperty(owner, field, name.segments.subList(ownerPrefix.size(), name.segments.size()))) {
                    continue;
                }
                // The TreeMap sorts keys by unquoted name, and putIfAbsent keeps the first raw
                // spelling met when several names share a key.
                keys.putIfAbsent(name.segments.get(prefix.size()), name.raw.get(prefix.size()));
            }
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, String> key : keys.entrySet()) {
                // Uses the raw segment with quotes kept, so a key containing dots is looked up as
                // written.
                List<String> entryPrefix = concat(prefix, Collections.singletonList(key.getValue()));
                // A group entry is read in full, with its unset properties taking their defaults.
                Object value = groups ? readGroup(valueClass, entryPrefix)
                        : readItem(field, valueType, join(entryPrefix), itemDefault(field, valueClass));
                // Entries whose value is null are left out, for example a plain value set empty
                // with no default.
                if (value != null) {
                    map.put(key.getKey(), value);
                }
            }
            return map;
        }

        // Whether a name (relative to the map's owner) belongs to another field of the owner; matters for
        // maps named ConfigItem.PARENT, e.g. quarkus.oidc.<tenant>.* next to quarkus.oidc.*
        private boolean isSiblingProperty(Class<?> owner, Field map, List<String> segments) {
            // Uses fieldProperties directly, so sibling groups and maps contribute their nested
            // paths, with * standing for their keys.
            for (Field field : configFields(owner)) {
                if (!field.equals(map)) {
                    for (Property property : fieldProperties(field)) {
                        if (matches(property.path, segments)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        private Object readItem(Field field, Type type, String name, String defaultValue) {
            Class<?> raw = rawType(type);
            String value = rawValue(name);
            if (raw == Optional.class || raw == OptionalInt.class) {
                // an explicitly empty value clears the default
                if (value == null) {
                    // Only an unset value takes the default here. For example, with default 10, an
                    // unset property gives Optional.of(10) while an empty string gives
                    // Optional.empty().
                    value = defaultValue;
                }
                boolean empty = value == null || value.isEmpty();
                if (raw == Optional.class) {
                    return empty ? Optional.empty()
                            : Optional.ofNullable(convert(name, value, converter(field, typeArgument(type, 0))));
                } else {
                    // Converted through the Integer converter; a null result also gives
                    // OptionalInt.empty().
                    Integer converted = empty ? null : (Integer) convert(name, value, converter(field, Integer.class));
                    return converted == null ? OptionalInt.empty() : OptionalInt.of(converted);
                }
            }
            // Plain items treat an empty value like an unset one and fall back to the default.
            if (value == null || value.isEmpty()) {
                value = defaultValue;
            }
            Object converted = value == null || value.isEmpty() ? null : convert(name, value, converter(field, type));
            if (converted == null && raw == List.class) {
                // Lists are never null: missing values give a new empty ArrayList.
                return new ArrayList<>();
            }
            if (converted == null && raw.isPrimitive()) {
                // Primitive fields cannot be set to null, so they get the type's zero value from a
                // one-element array; this mostly serves char, which itemDefault gives no default.
                return Array.get(Array.newInstance(raw, 1), 0);
            }
            return converted;
        }

        // The value after profile and expression handling; null when not set anywhere
        private String rawValue(String name) {
            try {
                ConfigValue value = config.getConfigValue(name);
                return value == null ? null : value.getValue();
            } catch (RuntimeException e) {
                // Any runtime failure while resolving, such as an expression that cannot be
                // expanded, becomes a ConfigurationException naming the property.
                throw new ConfigurationException("Failed to read configuration property " + name + ": "
                        + e.getMessage(), e);
            }
        }

        private Object convert(String name, String value, Converter<?> converter) {
            try {
                return converter.convert(value);
            } catch (RuntimeException e) {
                throw new ConfigurationException("Invalid value \"" + value + "\" for configuration property " + name
                        + (e.getMessage() == null ? "" : ": " + e.getMessage()), e);
            }
        }

        // Converter for an item type; @ConvertWith applies to the innermost item of Optional / collections
        private Converter<?> converter(Field field, Type type) {
            Class<?> raw = rawType(type);
            if (raw == Optional.class) {
                // Optional<T> and List<T> recurse into T, so @ConvertWith and enum handling reach
                // the element type.
                return Converters.newOptionalConverter(converter(field, typeArgument(type, 0)));
            }
            if (raw == List.class) {
                // SmallRye's collection converter splits comma-separated values and fills a new
                // ArrayList.
                return Converters.newCollectionConverter(converter(field, typeArgument(type, 0)), ArrayList::new);
            }
            ConvertWith convertWith = field.getAnnotation(ConvertWith.class);
            if (convertWith != null) {
                // One converter instance per class per Reader, created by its no-argument
                // constructor and shared by every field that names it.
                return explicitConverters.computeIfAbsent(convertWith.value(), c -> (Converter<?>) instantiate(c));
            }
            if (raw.isEnum() && !field.isAnnotationPresent(DefaultConverter.class)) {
                // Enums without @DefaultConverter accept hyphenated constant names, with one
                // converter per enum type.
                return enumConverters.computeIfAbsent(raw, Reader::enumConverter);
            }
            return config.getConverter(raw);
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        private static Converter<?> enumConverter(Class<?> type) {
            return new HyphenateEnumConverter(type);
        }

        private static <T> T instantiate(Class<T> type) {
            try {
                Constructor<T> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                // A missing or failing constructor surfaces as an IllegalStateException naming the
                // class.
                throw new IllegalStateException("Cannot instantiate " + type.getName(), e);
            }
        }
    }
}
