/*
 * Gives the rest of the program Panache-style database access to TarjetaEntity rows, with the same
 * set of count, find, list, stream, delete and update operations as the prize repository. Every
 * inherited operation forwards to JpaOperations.INSTANCE with TarjetaEntity.class as the first
 * argument, so calls share the current persistence context. The extra UUID lookup goes through a
 * query rather than the Long-keyed primary-key methods. The bean has no fields and keeps no state
 * between calls.
 */
package ec.com.dinersclub.dddmodules.infrastructure.pgsql.repository;

import ec.com.dinersclub.dddmodules.infrastructure.pgsql.entities.TarjetaEntity;

import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.hibernate.orm.panache.PanacheRepository;
import io.quarkus.hibernate.orm.panache.runtime.JpaOperations;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;
import javax.persistence.LockModeType;

/**
 * A single application-wide bean; with no fields, results depend only on arguments and the
 * database.
 */
@ApplicationScoped
public class TarjetaRepository implements PanacheRepository<TarjetaEntity> {
    /**
     * Passes the UUID as ?1 of the "id" shorthand query, which Panache expands to where id = ?1,
     * instead of using the Long-typed primary-key methods below; firstResult yields null when no
     * row matches. A UUID argument always selects this overload, since no conversion to Long
     * exists.
     */
    public TarjetaEntity findById(UUID id){
        return find("id", id).firstResult();
    }

    /**
     * Counts every row of the entity; an empty table returns 0.
     */
    public long count() {
        return JpaOperations.INSTANCE.count(TarjetaEntity.class);
    }

    /**
     * Positional values fill ?1, ?2 and onward in argument order; the query may be a full HQL
     * string or a short where clause that Panache completes.
     */
    public long count(String query, Object... params) {
        return JpaOperations.INSTANCE.count(TarjetaEntity.class, query, params);
    }

    /**
     * Named binding: each :name placeholder takes the value stored under that name.
     */
    public long count(String query, Parameters parameters) {
        return JpaOperations.INSTANCE.count(TarjetaEntity.class, query, parameters);
    }

    public long count(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.count(TarjetaEntity.class, query, params);
    }

    /**
     * Deletes by a bulk JPA statement and returns the row count; it needs an active transaction
     * and leaves entities already in the session unchanged.
     */
    public long delete(String query, Object... params) {
        return JpaOperations.INSTANCE.delete(TarjetaEntity.class, query, params);
    }

    public long delete(String query, Parameters parameters) {
        return JpaOperations.INSTANCE.delete(TarjetaEntity.class, query, parameters);
    }

    public long delete(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.delete(TarjetaEntity.class, query, params);
    }

    /**
     * Clears the whole table in one statement and returns how many rows were removed, 0 when it
     * was already empty.
     */
    public long deleteAll() {
        return JpaOperations.INSTANCE.deleteAll(TarjetaEntity.class);
    }

    /**
     * Finds the row by Long primary key and removes it; false means no row had that key.
     */
    @Override
    public boolean deleteById(Long id) {
        return JpaOperations.INSTANCE.deleteById(TarjetaEntity.class, id);
    }

    /**
     * The unchecked raw cast gives the caller a PanacheQuery typed to TarjetaEntity. The query
     * runs only when a terminal method such as list, count or firstResult is called on it.
     */
    public PanacheQuery<TarjetaEntity> find(String query, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(TarjetaEntity.class, query, params);
    }

    public PanacheQuery<TarjetaEntity> find(String query, Parameters parameters) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(TarjetaEntity.class, query, parameters);
    }

    /**
     * The Sort argument becomes the ORDER BY clause.
     */
    public PanacheQuery<TarjetaEntity> find(String query, Sort sort, Object... params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(TarjetaEntity.class, query, sort, params);
    }

    public PanacheQuery<TarjetaEntity> find(String query, Sort sort, Parameters parameters) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(TarjetaEntity.class, query, sort, parameters);
    }

    public PanacheQuery<TarjetaEntity> find(String query, Sort sort, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(TarjetaEntity.class, query, sort, params);
    }

    public PanacheQuery<TarjetaEntity> find(String query, Map<String, Object> params) {
        return (PanacheQuery) JpaOperations.INSTANCE.find(TarjetaEntity.class, query, params);
    }

    /**
     * A query over all rows that can still be paged before it runs.
     */
    public PanacheQuery<TarjetaEntity> findAll() {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(TarjetaEntity.class);
    }

    public PanacheQuery<TarjetaEntity> findAll(Sort sort) {
        return (PanacheQuery) JpaOperations.INSTANCE.findAll(TarjetaEntity.class, sort);
    }

    /**
     * Entity-manager lookup by Long primary key, returning null when nothing has that key.
     */
    @Override
    public TarjetaEntity findById(Long id) {
        return (TarjetaEntity) JpaOperations.INSTANCE.findById(TarjetaEntity.class, id);
    }

    /**
     * Also applies the given JPA lock mode, and pessimistic modes need an active transaction.
     */
    @Override
    public TarjetaEntity findById(Long id, LockModeType lockModeType) {
        return (TarjetaEntity) JpaOperations.INSTANCE.findById(TarjetaEntity.class, id, lockModeType);
    }

    /**
     * A missing row becomes Optional.empty() rather than null.
     */
    @Override
    public Optional<TarjetaEntity> findByIdOptional(Long id) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(TarjetaEntity.class, id);
    }

    @Override
    public Optional<TarjetaEntity> findByIdOptional(Long id, LockModeType lockModeType) {
        return (Optional) JpaOperations.INSTANCE.findByIdOptional(TarjetaEntity.class, id, lockModeType);
    }

    /**
     * Executes right away and returns all matching rows, or an empty list when none match.
     */
    public List<TarjetaEntity> list(String query, Object... params) {
        return (List) JpaOperations.INSTANCE.list(TarjetaEntity.class, query, params);
    }

    public List<TarjetaEntity> list(String query, Parameters parameters) {
        return (List) JpaOperations.INSTANCE.list(TarjetaEntity.class, query, parameters);
    }

    public List<TarjetaEntity> list(String query, Sort sort, Object... params) {
        return (List) JpaOperations.INSTANCE.list(TarjetaEntity.class, query, sort, params);
    }

    public List<TarjetaEntity> list(String query, Sort sort, Parameters parameters) {
        return (List) JpaOperations.INSTANCE.list(TarjetaEntity.class, query, sort, parameters);
    }

    public List<TarjetaEntity> list(String query, Sort sort, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(TarjetaEntity.class, query, sort, params);
    }

    public List<TarjetaEntity> list(String query, Map<String, Object> params) {
        return (List) JpaOperations.INSTANCE.list(TarjetaEntity.class, query, params);
    }

    /**
     * Reads the entire table into a single list.
     */
    public List<TarjetaEntity> listAll() {
        return (List) JpaOperations.INSTANCE.listAll(TarjetaEntity.class);
    }

    public List<TarjetaEntity> listAll(Sort sort) {
        return (List) JpaOperations.INSTANCE.listAll(TarjetaEntity.class, sort);
    }

    /**
     * Takes the same query and binding forms as list but returns the rows as a Stream.
     */
    public Stream<TarjetaEntity> stream(String query, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(TarjetaEntity.class, query, params);
    }

    public Stream<TarjetaEntity> stream(String query, Parameters parameters) {
        return (Stream) JpaOperations.INSTANCE.stream(TarjetaEntity.class, query, parameters);
    }

    public Stream<TarjetaEntity> stream(String query, Sort sort, Object... params) {
        return (Stream) JpaOperations.INSTANCE.stream(TarjetaEntity.class, query, sort, params);
    }

    public Stream<TarjetaEntity> stream(String query, Sort sort, Parameters parameters) {
        return (Stream) JpaOperations.INSTANCE.stream(TarjetaEntity.class, query, sort, parameters);
    }

    public Stream<TarjetaEntity> stream(String query, Sort sort, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(TarjetaEntity.class, query, sort, params);
    }

    public Stream<TarjetaEntity> stream(String query, Map<String, Object> params) {
        return (Stream) JpaOperations.INSTANCE.stream(TarjetaEntity.class, query, params);
    }

    public Stream<TarjetaEntity> streamAll() {
        return (Stream) JpaOperations.INSTANCE.streamAll(TarjetaEntity.class);
    }

    public Stream<TarjetaEntity> streamAll(Sort sort) {
        return (Stream) JpaOperations.INSTANCE.streamAll(TarjetaEntity.class, sort);
    }

    /**
     * Bulk update with a query of the form "field = ?1 where id = ?2", returning the number of
     * rows changed; it needs an active transaction and does not refresh entities already loaded in
     * the session.
     */
    public int update(String query, Object... params) {
        return JpaOperations.INSTANCE.update(TarjetaEntity.class, query, params);
    }

    public int update(String query, Parameters parameters) {
        return JpaOperations.INSTANCE.update(TarjetaEntity.class, query, parameters);
    }

    public int update(String query, Map<String, Object> params) {
        return JpaOperations.INSTANCE.update(TarjetaEntity.class, query, params);
    }
}
