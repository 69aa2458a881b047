package dao;

/** DAO name of an earlier schema; the database lists it among its type-converter owners only. */
public class PublicationDao {
}
