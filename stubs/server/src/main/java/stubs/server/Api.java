// Stands in for one GraphQL API (the storefront API or the app's backend): its schema file run by
// graphql-java over a Store, with one generic resolver for every query field and one small
// Mutation per mutation field.
package stubs.server;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;
import graphql.language.ScalarTypeDefinition;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Api {
    /** One mutation field: reads its arguments, changes the store, returns the payload map. */
    @FunctionalInterface
    interface Mutation {
        Object run(Store store, Map<String, Object> args);
    }

    /** The request context's key (and a customer field resolver's argument) for the customer's token. */
    static final String CUSTOMER_TOKEN = "__customerAccessToken";

    /** The request context's key (and a resolver's argument) for the app installation's id. */
    static final String INSTALLATION_ID = "__installationId";

    /** A customer field resolver's argument: the object whose field it answers. */
    static final String SOURCE = "__source";

    final Store store;
    final GraphQL graphQL;
    private final Map<String, Mutation> mutations;
    /** The app backend answers an unknown id with an error; the storefront API answers null. */
    private final boolean unknownIdIsError;

    Api(String schemaText, Store store, Map<String, Mutation> mutations, boolean unknownIdIsError) {
        this.store = store;
        this.mutations = mutations;
        this.unknownIdIsError = unknownIdIsError;
        TypeDefinitionRegistry types = new SchemaParser().parse(schemaText);
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(new Wiring());
        for (ScalarTypeDefinition s : types.scalars().values()) {
            if (!List.of("String", "Int", "Float", "Boolean", "ID").contains(s.getName())) {
                wiring.scalar(GraphQLScalarType.newScalar().name(s.getName()).coercing(PASS_THROUGH).build());
            }
        }
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(types, wiring.build());
        // A refusal answers its own message, as the backend words it (not graphql-java's wrapping).
        graphQL = GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(params -> java.util.concurrent.CompletableFuture.completedFuture(
            graphql.execution.DataFetcherExceptionHandlerResult.newResult(graphql.GraphqlErrorBuilder.newError(params.getDataFetchingEnvironment())
                .message(String.valueOf(params.getException().getMessage())).build()).build())).build();
    }

    /**
     * Runs one request; [customerToken] is the logged-in customer's storefront token the app sent
     * and [installationId] the id of the app installation that sent it (each null when none).
     */
    Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, String customerToken, String installationId) {
        Map<String, Object> context = new HashMap<>();
        if (customerToken != null) context.put(CUSTOMER_TOKEN, customerToken);
        if (installationId != null) context.put(INSTALLATION_ID, installationId);
        ExecutionInput input = ExecutionInput.newExecutionInput().query(query == null ? "" : query)
            .operationName(operationName).variables(variables == null ? Map.of() : variables)
            .graphQLContext(context).build();
        return graphQL.execute(input).toSpecification();
    }

    private final class Wiring implements WiringFactory {
        private final TypeResolver byTypename = env -> {
            Object name = env.getObject() instanceof Map<?, ?> m ? m.get("__typename") : null;
            if (name == null && env.getFieldType() instanceof graphql.schema.GraphQLInterfaceType i
                && env.getSchema().getImplementations(i).size() == 1) {
                return env.getSchema().getImplementations(i).get(0);
            }
            return name == null ? null : env.getSchema().getObjectType(name.toString());
        };

        @Override public boolean providesTypeResolver(InterfaceWiringEnvironment env) { return true; }
        @Override public TypeResolver getTypeResolver(InterfaceWiringEnvironment env) { return byTypename; }
        @Override public boolean providesTypeResolver(UnionWiringEnvironment env) { return true; }
        @Override public TypeResolver getTypeResolver(UnionWiringEnvironment env) { return byTypename; }
        @Override public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment env) { return Api.this::fetch; }
    }

    /** The one resolver: field name -> map key, ids -> objects, lists -> connections. */
    @SuppressWarnings("unchecked")
    private Object fetch(DataFetchingEnvironment env) {
        String name = env.getField().getName();
        Map<String, Object> args = env.getArguments();
        GraphQLObjectType parent = (GraphQLObjectType) env.getParentType();
        if (parent == env.getGraphQLSchema().getMutationType()) {
            Mutation m = mutations.get(name);
            if (m == null) throw new IllegalStateException("The stand-in server has no mutation " + name);
            return m.run(store, withCustomerToken(args, env));
        }
        // A query field with a resolver of its own (the logged-in customer by token).
        if (parent == env.getGraphQLSchema().getQueryType() && mutations.containsKey("query:" + name)) {
            return mutations.get("query:" + name).run(store, args);
        }
        // A field answered for the logged-in customer (whose token came with the request).
        if (mutations.containsKey("customer:" + name)) {
            return mutations.get("customer:" + name).run(store, withCustomerToken(args, env));
        }
        Map<String, Object> source = env.getSource() instanceof Map<?, ?> s ? (Map<String, Object>) s : store.root;
        Object value = source.get(name);
        // Prices in the country of the query's @inContext: the seed's yen at a fixed rate for the United States.
        if (parent.getName().equals("MoneyV2") && "JPY".equals(source.get("currencyCode")) && "US".equals(inContextCountry(env))) {
            return name.equals("currencyCode") ? "USD" : new java.math.BigDecimal(value.toString()).divide(YEN_PER_DOLLAR, 2, java.math.RoundingMode.HALF_UP).toPlainString();
        }
        if (value == null && args.get("id") != null) {
            value = store.get(args.get("id"));
            if (value == null && unknownIdIsError) throw new IllegalArgumentException("No " + name + " with id " + args.get("id"));
        }
        if (value == null && args.get("ids") instanceof List<?> ids) value = ids.stream().map(store::get).toList();
        if (value == null && args.get("handle") != null) {
            value = store.all().stream().filter(o -> args.get("handle").equals(o.get("handle"))).findFirst().orElse(null);
        }
        GraphQLType type = GraphQLTypeUtil.unwrapNonNull(env.getFieldType());
        if (value == null && args.get("shopifyAPIID") != null) {
            // The backend's record of a storefront object, e.g. productWithoutStorefrontAPI(shopifyAPIID:).
            value = store.all().stream().filter(o -> GraphQLTypeUtil.unwrapAll(type).getName().equals(o.get("__typename"))
                && args.get("shopifyAPIID").equals(o.get("shopifyAPIID"))).findFirst().orElse(null);
        }
        if (value == null && !(type instanceof GraphQLList)) value = source.get(name + "s"); // metafield -> metafields
        String typeName = GraphQLTypeUtil.unwrapAll(type).getName();
        if (!GraphQLTypeUtil.isLeaf(GraphQLTypeUtil.unwrapAll(type))) value = deref(value);
        if (typeName.endsWith("Connection")) {
            return Connections.page(value instanceof List<?> l ? (List<Object>) l : List.of(), args);
        }
        if (value instanceof List<?> list && !(type instanceof GraphQLList)) {
            // A single object picked from a list by its arguments, e.g. metafield(namespace:, key:).
            return list.stream().filter(o -> o instanceof Map<?, ?> m
                && args.entrySet().stream().allMatch(a -> a.getValue() == null || a.getValue().equals(m.get(a.getKey()))))
                .findFirst().orElse(null);
        }
        return value;
    }

    /** Yen to the US dollar, for the storefront's prices in the United States. */
    private static final java.math.BigDecimal YEN_PER_DOLLAR = new java.math.BigDecimal(150);

    /** The country that the operation's @inContext(country:) names, or null. */
    private static Object inContextCountry(DataFetchingEnvironment env) {
        return env.getOperationDefinition().getDirectives("inContext").stream().map(d -> d.getArgument("country")).filter(java.util.Objects::nonNull)
            .map(a -> a.getValue() instanceof graphql.language.VariableReference v ? env.getVariables().get(v.getName())
                : a.getValue() instanceof graphql.language.EnumValue e ? e.getName() : null)
            .findFirst().orElse(null);
    }

    /** [args] and, under [CUSTOMER_TOKEN] and [INSTALLATION_ID], the customer's token and the installation's id that came with the request (if any), and the [SOURCE] object. */
    private static Map<String, Object> withCustomerToken(Map<String, Object> args, DataFetchingEnvironment env) {
        Map<String, Object> withToken = new LinkedHashMap<>(args);
        withToken.put(CUSTOMER_TOKEN, env.getGraphQlContext().get(CUSTOMER_TOKEN));
        withToken.put(INSTALLATION_ID, env.getGraphQlContext().get(INSTALLATION_ID));
        withToken.put(SOURCE, env.getSource());
        return withToken;
    }

    /** A string where an object is expected is the id of an object defined elsewhere in the seed. */
    private Object deref(Object value) {
        if (value instanceof String id) return store.get(id);
        if (value instanceof List<?> l) return l.stream().map(this::deref).toList();
        return value;
    }

    private static final Coercing<Object, Object> PASS_THROUGH = new Coercing<>() {
        @Override public Object serialize(Object o) { return o; }
        @Override public Object parseValue(Object o) { return o; }
        @Override public Object parseLiteral(Object o) { return literal((Value<?>) o); }
    };

    private static Object literal(Value<?> v) {
        if (v instanceof StringValue s) return s.getValue();
        if (v instanceof IntValue i) return i.getValue().intValue();
        if (v instanceof FloatValue f) return f.getValue().doubleValue();
        if (v instanceof BooleanValue b) return b.isValue();
        if (v instanceof ArrayValue a) return a.getValues().stream().map(Api::literal).toList();
        if (v instanceof ObjectValue o) {
            Map<String, Object> m = new LinkedHashMap<>();
            o.getObjectFields().forEach(f -> m.put(f.getName(), literal(f.getValue())));
            return m;
        }
        return null;
    }
}
